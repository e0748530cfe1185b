// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment): a fragment that shows the Dialog it creates.
package y3;

import android.app.Dialog;
import android.content.Context;

public class n_2 extends t_2 {
    /** mDialog */
    public Dialog E0;

    /** onCreateDialog */
    public Dialog j0() {
        return new Dialog(Y());
    }

    /** show: attaches to the manager, then creates and shows the dialog. */
    public void k0(j0_2 manager, String tag) {
        manager.showDialog(this, tag);
    }

    /** dismiss */
    public void dismiss() {
        if (E0 != null) {
            E0.dismiss();
        }
    }

    void createAndShow(Context context) {
        J(context);
        onCreate(arguments);
        E0 = j0();
        if (E0 != null) {
            E0.setOnDismissListener(d -> {
                if (Q != null) {
                    Q.remove(this);
                }
            });
            E0.show();
        }
    }
}
