// Stand-in for androidx.appcompat.app.AlertController.AlertParams (AndroidX AppCompat): what the dialog will show.
package i;

import android.content.Context;
import android.content.DialogInterface;

public class l_2 {
    public final Context a;
    /** title */
    public CharSequence d;
    /** message */
    public CharSequence f;
    /** positive button text */
    public CharSequence g;
    /** positive button listener */
    public DialogInterface.OnClickListener h;

    public l_2(Context context) {
        this.a = context;
    }
}
