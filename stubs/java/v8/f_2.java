// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (Play Services base): c() is 0 only when Play services is installed in at least the given version.
package v8;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class f_2 {
    public static final f_2 b = new f_2();

    /** 0 success, 1 service missing, 2 update required. */
    public int c(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() < minApkVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
