// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX Lifecycle): a holds the extras by key.
package c4;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map a = new LinkedHashMap();
}
