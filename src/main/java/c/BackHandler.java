package c;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import androidx.activity.OnBackPressedCallback;

import com.obvirex.AU.activities.MainActivity;

/**
 * Back handlers of the screens, one id per screen. Home closes an open drawer first; Settings goes
 * back to Home the way its Up does; every other screen just closes.
 */
public final class BackHandler extends OnBackPressedCallback {
    public final int $id;
    public final Activity activity;

    public BackHandler(int id, Activity activity, boolean enabled) {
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
                    mainActivity.drawerLayout.c(Gravity.START);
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
