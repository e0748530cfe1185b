// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX Lifecycle, obfuscated name): the view models of an owner by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class v0_2 {
    public final Map<String, s0_2> a = new LinkedHashMap<>();
}
