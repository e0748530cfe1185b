// Stand-in for androidx.core.content.ContextCompat (AndroidX Core): permission check and colour lists.
package s2;

import android.content.Context;
import android.content.res.ColorStateList;

public class i_2 {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getColorStateList */
    public static ColorStateList c(Context context, int id) {
        return context.getColorStateList(id);
    }
}
