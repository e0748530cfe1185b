// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX Activity): the registered result keys and their pending results.
package f;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    /** request code to key */
    public final Map<Integer, String> a = new HashMap<>();
    /** key to request code */
    public final Map<String, Integer> b = new HashMap<>();
    /** key to lifecycle container */
    public final Map c = new HashMap();
    /** launched keys */
    public final List<String> d = new ArrayList<>();
    /** key to callback */
    public final Map e = new HashMap();
    /** parsed pending results */
    public final Map f = new HashMap();
    /** pending results */
    public final Bundle g = new Bundle();
}
