// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (AndroidX Data Binding): the base adapters' mapper, which has no bindings and no dependencies.
package androidx.databinding.library.baseAdapters;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends m3.a_2 {
    public DataBinderMapperImpl() {
    }

    @Override
    public List a() {
        return Collections.emptyList();
    }
}
