package applist;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher apps split into user apps and system apps, each with its count.
 */
public final class AppListResult {
    public int appCount;
    public int systemAppCount;
    public List<AppInfo> apps = new ArrayList<>();
    public List<AppInfo> systemApps = new ArrayList<>();
}
