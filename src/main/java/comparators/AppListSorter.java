package comparators;

import applist.AppInfo;
import applist.AppListKind;

import java.util.Comparator;

/**
 * Orders an app list by app name, A to Z, ignoring case.
 */
public final class AppListSorter implements Comparator<AppInfo> {
    public final AppListKind kind;
    public final int id;

    public AppListSorter(AppListKind kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        return a.appName.compareToIgnoreCase(b.appName);
    }
}
