package c;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.obvirex.AU.activities.MainActivity;

/**
 * Back handlers of the screens, one id per screen. Home closes an open drawer first; Settings goes
 * back to Home the way its Up does; every other screen just closes.
 */
public final class d0_2 extends OnBackPressedCallback {
    public final int $id;
    public final Activity activity;

    public d0_2(int id, Activity activity, boolean enabled) {
        super(enabled);
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.$id) {
            case 5:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (mainActivity.drawerLayout.o()) {
                    mainActivity.drawerLayout.c(8388611);
                } else {
                    mainActivity.finish();
                }
                return;
            case 7:
                // Settings finished Home when it opened, so Back starts it again.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
