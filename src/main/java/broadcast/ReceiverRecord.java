package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration in LocalBroadcastHub: a receiver with one of its filters.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /** Set while a send is collecting matches, so a record is queued once per send. */
    public boolean broadcasting;
    /** Set on unregistering, so queued deliveries to it are dropped. */
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
