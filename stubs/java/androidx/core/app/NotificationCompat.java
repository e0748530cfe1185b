// Stand-in for androidx.core.app.NotificationCompat (AndroidX Core): the builder and big-text style under their real names.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;

public final class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;

    private NotificationCompat() {
    }

    public abstract static class Style {
        public abstract void applyTo(Notification.Builder builder);
    }

    public static class BigTextStyle extends r2.o_2 {
        public BigTextStyle bigText(CharSequence text) {
            b = r2.q_2.b(text);
            return this;
        }
    }

    public static class Builder extends r2.q_2 {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            u.icon = icon;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            d(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            e = b(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            f = b(text);
            return this;
        }

        public Builder setStyle(Style s) {
            e(s);
            return this;
        }

        public Builder setPriority(int priority) {
            i = priority;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            g = intent;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            u.sound = sound;
            u.audioStreamType = Notification.STREAM_DEFAULT;
            u.audioAttributes = r2.p_2.a(r2.p_2.e(r2.p_2.c(r2.p_2.b(), 4), 5));
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            u.vibrate = pattern;
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            u.ledARGB = argb;
            u.ledOnMS = onMs;
            u.ledOffMS = offMs;
            boolean show = onMs != 0 && offMs != 0;
            u.flags = (u.flags & ~Notification.FLAG_SHOW_LIGHTS) | (show ? Notification.FLAG_SHOW_LIGHTS : 0);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            c(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            u.tickerText = b(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            c(Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Notification.Action.Builder(
                    icon == 0 ? null : Icon.createWithResource(context, icon), b(title), intent).build());
            return this;
        }

        public Notification build() {
            return a();
        }
    }
}
