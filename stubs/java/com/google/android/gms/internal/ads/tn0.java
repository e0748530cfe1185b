// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (Material): builds a platform AlertDialog from its params.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import i.l_2;

public class tn0 {
    public final l_2 A;

    public tn0(Context context) {
        this.A = new l_2(context);
    }

    /** create */
    public AlertDialog n() {
        AlertDialog.Builder builder = new AlertDialog.Builder(A.a).setTitle(A.d).setMessage(A.f);
        if (A.g != null) {
            // The platform dialog dismisses itself after calling the listener.
            builder.setPositiveButton(A.g, A.h);
        }
        return builder.create();
    }
}
