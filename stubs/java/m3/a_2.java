// Stand-in for androidx.databinding.DataBinderMapper (AndroidX Data Binding): the mappers a module depends on.
package m3;

import java.util.List;

public abstract class a_2 {
    /** collectDependencies */
    public abstract List a();
}
