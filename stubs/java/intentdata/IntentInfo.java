// Stand-in for the Play Services Ads launcher-intent-info parcel (zzc): url, mime type, package, class, flags, extras, intent.
package intentdata;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import parcels.TypedParcelCreator;

/**
 * Unlike the library's class, this stub implements no Parcelable and only holds the fields set by
 * its constructor.
 */
public class IntentInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String intentFlags;
    public final String intentExtras;
    public final String extra;
    public final Intent intent;
    public final IBinder listener;
    public final boolean allowLauncher;

    public IntentInfo(String url, String mimeType, String packageName, String className, String intentFlags, String intentExtras, String extra, Intent intent, IBinder listener, boolean allowLauncher) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.intentFlags = intentFlags;
        this.intentExtras = intentExtras;
        this.extra = extra;
        this.intent = intent;
        this.listener = listener;
        this.allowLauncher = allowLauncher;
    }
}
