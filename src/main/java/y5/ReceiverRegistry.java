package y5;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the receivers the app has registered at run time, so a service registers each only once.
 * The caller adds and removes entries and does the (un)registering through context.
 */
public final class ReceiverRegistry {

    public static final List<BroadcastReceiver> receivers = new ArrayList<>();

    public Context context;

    public static boolean isRegistered(BroadcastReceiver receiver) {
        return receiver != null && receivers.contains(receiver);
    }
}
