// Stand-in for androidx.core.app.NotificationCompat.Builder.Api21Impl (AndroidX Core, obfuscated name): AudioAttributes helpers.
package r2;

import android.media.AudioAttributes;

public final class p_2 {
    private p_2() {
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    /** setContentType. */
    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    /** setUsage. */
    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    /** build. */
    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
