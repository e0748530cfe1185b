// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (AndroidX Core, obfuscated name): the expanded text.
package r2;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public class o_2 extends NotificationCompat.Style {
    /** The big text. */
    public CharSequence b;

    @Override
    public void applyTo(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(b));
    }
}
