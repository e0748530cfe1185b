// Stand-in for androidx.core.app.NotificationCompat.Builder (AndroidX Core, obfuscated name): collects a notification's parts and builds it with the platform Notification.Builder.
package r2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    protected final Context context;
    protected final String channelId;
    /** The notification whose plain fields (icon, when, sound, vibrate, lights, flags…) callers set directly. */
    public final Notification u = new Notification();
    /** Content title. */
    public CharSequence e;
    /** Content text. */
    public CharSequence f;
    /** Content intent. */
    public PendingIntent g;
    /** Priority. */
    public int i;
    /** Show the time. */
    public boolean k = true;
    /** Progress max, progress, indeterminate. */
    public int m;
    public int n;
    public boolean o;
    /** Category. */
    public String q;
    protected Bitmap largeIcon;
    protected NotificationCompat.Style style;
    protected final List<Notification.Action> actions = new ArrayList<>();

    public q_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        u.when = System.currentTimeMillis();
        u.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /** setFlag (2 ongoing, 16 auto cancel…). */
    public void c(int flag, boolean on) {
        if (on) {
            u.flags |= flag;
        } else {
            u.flags &= ~flag;
        }
    }

    /** setLargeIcon. */
    public void d(Bitmap icon) {
        largeIcon = icon;
    }

    /** setStyle. */
    public void e(NotificationCompat.Style s) {
        style = s;
    }

    /** build. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setWhen(u.when)
                .setShowWhen(k)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setTicker(u.tickerText)
                .setPriority(i)
                .setCategory(q);
        if (u.icon != 0) {
            b.setSmallIcon(u.icon);
        }
        if (largeIcon != null) {
            b.setLargeIcon(largeIcon);
        }
        if (m != 0 || n != 0 || o) {
            b.setProgress(m, n, o);
        }
        if (style != null) {
            style.applyTo(b);
        }
        for (Notification.Action action : actions) {
            b.addAction(action);
        }
        // Sound, vibration, lights, defaults and flags are written straight onto the built
        // notification here, not passed through Notification.Builder setters as AndroidX does;
        // flags are OR-ed in, so a bit the platform builder already set stays on.
        Notification built = b.build();
        built.sound = u.sound;
        built.audioStreamType = u.audioStreamType;
        built.audioAttributes = u.audioAttributes;
        built.vibrate = u.vibrate;
        built.ledARGB = u.ledARGB;
        built.ledOnMS = u.ledOnMS;
        built.ledOffMS = u.ledOffMS;
        built.defaults = u.defaults;
        built.flags |= u.flags;
        return built;
    }
}
