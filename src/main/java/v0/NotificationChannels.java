package v0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channels the app creates (API 26+). The ongoing notifications (usage today,
 * setup in progress, export) use the package-named channel; alerts use a high-importance channel.
 */
public final class NotificationChannels {
    /** Channel of the ongoing notifications; equal to the package name. */
    public static final String ONGOING_CHANNEL_ID = "com.obvirex.AU";

    private NotificationChannels() {
    }

    /** The ongoing notifications' channel, quiet since its notification is updated often. */
    public static NotificationChannel createChannel() {
        return new NotificationChannel(ONGOING_CHANNEL_ID, "Usage tracking", NotificationManager.IMPORTANCE_LOW);
    }

    /** A channel for alerts the user should notice. */
    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Left by the shrinker before channel set-up; it has nothing to do. */
    public static void prepare() {
    }

    /** No sound, vibration or badge for an ongoing notification. */
    public static void setChannelDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }

    public static void setChannelVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
