// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment) under its readable name: y3.n_2 with the members its callers use under other names.
package base;

import android.app.Dialog;
import android.content.Context;

import i.s_2;
import y3.j0_2;
import y3.n_2;

public class BaseDialogFragment extends n_2 {
    @Override
    public final void J(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
        super.J(context);
    }

    @Override
    public final Dialog j0() {
        return onCreateDialog();
    }

    public Dialog onCreateDialog() {
        return super.j0();
    }

    public void show(j0_2 manager, String tag) {
        k0(manager, tag);
    }

    /** requireActivity */
    public s_2 getHostActivity() {
        return Y();
    }
}
