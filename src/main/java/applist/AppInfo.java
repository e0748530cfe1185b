package applist;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * One launcher app as ApkInfoExtractor describes it. installed and updated read "Installed dd/MM/yyyy" and
 * "Updated dd/MM/yyyy", or "_" when unknown; version reads "v1.2"; size is the base APK in bytes.
 */
public final class AppInfo {
    public final String appName;
    public final String packageName;
    public final String installed;
    public final String updated;
    public final String version;
    public final Uri iconUrl;
    public final boolean isSystem;
    public final int size;
    public final Drawable icon;

    public AppInfo(String appName, String packageName, String installed, String updated, String version,
                   Uri iconUrl, boolean isSystem, int size, Drawable icon) {
        this.appName = appName;
        this.packageName = packageName;
        this.installed = installed;
        this.updated = updated;
        this.version = version;
        this.iconUrl = iconUrl;
        this.isSystem = isSystem;
        this.size = size;
        this.icon = icon;
    }
}
