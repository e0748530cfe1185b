/*
 * Handles a dialog button click, with $id picking both the action and the type of target. With id
 * 0, target is the main activity, which logs a GrantPermission event and opens the system
 * usage-access settings screen; any other id cancels the year picker's E0.
 */
package app.chart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.obvirex.AU.activities.MainActivity;

import app.pickers.YearPickerFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final Object target;

    public DialogClickListener(int id, Object target) {
        this.$id = id;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // getClass throws NullPointerException when target is null, before any analytics
                // or navigation happens.
                mainActivity.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("Dialog", "GrantPermission");
                bundle.putString("Screen", "HomeScreen");
                mainActivity.analytics.a(bundle, "GrantPermission");
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                mainActivity.startActivity(intent);
                return;
            default:
                // Any id other than 0 lands here, so target must then be a YearPickerFragment or
                // the cast throws.
                YearPickerFragment yearPickerFragment = (YearPickerFragment) this.target;
                yearPickerFragment.E0.cancel();
                return;
        }
    }
}
