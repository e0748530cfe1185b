package records;

import android.content.Intent;

import java.util.ArrayList;

/**
 * A sent intent waiting for delivery, with the receiver records that matched it.
 */
public final class BroadcastEntry {
    public final Intent intent;
    public final ArrayList receivers;

    /**
     * kind selects nothing: every entry is a pending broadcast.
     */
    public BroadcastEntry(Intent intent, int kind, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
