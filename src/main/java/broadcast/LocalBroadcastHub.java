/*
 * Keeps one hub per application context, with two indexes over the same records: by receiver for
 * unregistering and by action for sending. A send matches the intent against the filters listed
 * under its action, queues the matches and posts one message to the main looper. The handler then
 * drains the queue and calls each record still live. Every index and queue change happens while
 * holding receivers, but onReceive runs outside that lock.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import records.BroadcastEntry;

/**
 * In-process broadcasts: receivers registered here get the intents sent here, on the main thread,
 * and nothing leaves the app.
 */
public final class LocalBroadcastHub {

    private static final Object LOCK = new Object();
    /**
     * Rebuilt when a caller's application context differs from the one held, rather than keeping
     * the old one.
     */
    private static LocalBroadcastHub instance;

    public final Context appContext;
    /** Each receiver with its records. Also the lock of every change. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    /** Each action with the records whose filter names it. */
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    public final ArrayList<BroadcastEntry> pendingBroadcasts = new ArrayList<>();
    /** Message 1 delivers the pending broadcasts. */
    public final Handler handler;

    private LocalBroadcastHub(Context context) {
        appContext = context;
        // Bound to the main looper, so deliveries run on the main thread whatever thread sent
        // them.
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    executePendingBroadcasts();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static LocalBroadcastHub getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new LocalBroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            // A receiver registered with several filters gets one record per filter, all kept in
            // its list.
            ArrayList<ReceiverRecord> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actions.put(action, entries);
                }
                entries.add(record);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            ArrayList<ReceiverRecord> filters = receivers.remove(receiver);
            if (filters == null) {
                return;
            }
            for (ReceiverRecord record : filters) {
                // Removing the record from the indexes stops future sends; copies of it in queue
                // entries that are already built are skipped through this flag.
                record.dead = true;
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList<ReceiverRecord> entries = actions.get(action);
                    if (entries != null) {
                        entries.remove(record);
                        // Empty action lists are dropped, so sendBroadcast returns false straight
                        // away for actions nobody listens to.
                        if (entries.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues the intent for every receiver whose filter matches it. Returns whether any matched.
     */
    public boolean sendBroadcast(Intent intent) {
        synchronized (receivers) {
            ArrayList<ReceiverRecord> entries = actions.get(intent.getAction());
            if (entries == null) {
                return false;
            }
            // The MIME type is resolved through the content resolver, so filters with data types
            // can match content URIs.
            String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
            ArrayList<ReceiverRecord> matched = new ArrayList<>();
            for (ReceiverRecord record : entries) {
                // IntentFilter.match gives a negative code for each mismatch reason and a
                // non-negative one on a match.
                if (record.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastHub") >= 0) {
                    matched.add(record);
                }
            }
            if (matched.isEmpty()) {
                return false;
            }
            pendingBroadcasts.add(new BroadcastEntry(intent, 4, matched));
            // Only one delivery message is queued at a time; later sends made before it runs just
            // add entries that the same drain picks up.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }

    private void executePendingBroadcasts() {
        while (true) {
            BroadcastEntry[] entries;
            synchronized (receivers) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                // The queue is copied and cleared under the lock and delivered outside it, so
                // receivers may send or unregister during onReceive. The outer loop repeats until
                // a pass finds the queue empty, so broadcasts sent during delivery go out in the
                // same drain.
                entries = pendingBroadcasts.toArray(new BroadcastEntry[0]);
                pendingBroadcasts.clear();
            }
            for (BroadcastEntry entry : entries) {
                for (Object o : entry.receivers) {
                    ReceiverRecord record = (ReceiverRecord) o;
                    if (!record.dead) {
                        record.receiver.onReceive(appContext, entry.intent);
                    }
                }
            }
        }
    }
}
