package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.stats.DayFragment;

/**
 * Receives the local "updated" broadcast and reloads the screen that registered it.
 * id 2: SettingsActivity, on "custom-event-name" after a language change, which it recreates in.
 * id 3: a DayFragment, which reloads the day it shows.
 */
public final class RefreshReceiver extends BroadcastReceiver {

    public final int id;
    public final Object target;

    public RefreshReceiver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (id) {
            case 2:
                ((Activity) target).recreate();
                return;
            case 3:
                DayFragment fragment = (DayFragment) target;
                fragment.loadData(fragment.date);
                return;
            default:
                return;
        }
    }
}
