// Stand-in for androidx.lifecycle.SavedStateHandlesVM (AndroidX Lifecycle, obfuscated name): keeps the saved-state handles of an owner.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class q0_2 extends s0_2 {
    public final Map handles = new LinkedHashMap();
}
