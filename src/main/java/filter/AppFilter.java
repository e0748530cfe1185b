package filter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Filter;

import app.usage.AppListAdapter;
import app.usage.TodayAdapter;
import app.usage2.UsageDatabase;

import applist.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the rows whose app name or package name contains the typed text, ignoring case; empty text keeps all.
 * For an AppListAdapter it filters allApps into apps; for a TodayAdapter, filteredEntries into entries. The
 * result is always a new list or map, because the source and the shown rows may be the same object.
 */
public final class AppFilter extends Filter {
    public final AppListAdapter appListAdapter;
    public final TodayAdapter todayAdapter;

    public AppFilter(AppListAdapter adapter) {
        this.appListAdapter = adapter;
        this.todayAdapter = null;
    }

    public AppFilter(TodayAdapter adapter) {
        this.appListAdapter = null;
        this.todayAdapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        FilterResults results = new FilterResults();
        if (appListAdapter != null) {
            List<AppInfo> kept = new ArrayList<>();
            for (Object o : appListAdapter.allApps) {
                AppInfo app = (AppInfo) o;
                if (matches(query, app.appName, app.packageName)) kept.add(app);
            }
            results.values = kept;
            results.count = kept.size();
        } else {
            Context context = todayAdapter.context;
            LinkedHashMap<String, HashMap> kept = new LinkedHashMap<>();
            for (Map.Entry<String, HashMap> entry : todayAdapter.filteredEntries.entrySet()) {
                String pkgName = (String) entry.getValue().get("pkgName");
                if (matches(query, appName(context, pkgName), pkgName)) kept.put(entry.getKey(), entry.getValue());
            }
            results.values = kept;
            results.count = kept.size();
        }
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (appListAdapter != null) {
            appListAdapter.apps = (List<AppInfo>) results.values;
            appListAdapter.notifyDataSetChanged();
        } else {
            todayAdapter.entries = (LinkedHashMap<String, HashMap>) results.values;
            todayAdapter.notifyDataSetChanged();
        }
    }

    private static boolean matches(String query, String name, String pkgName) {
        return query.isEmpty()
                || (name != null && name.toLowerCase(Locale.ROOT).contains(query))
                || (pkgName != null && pkgName.toLowerCase(Locale.ROOT).contains(query));
    }

    /** The label shown in the row: PackageManager's, or the stored name of an app no longer installed. */
    private static String appName(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            new UsageDatabase(context);
            return (String) UsageDatabase.getAppInfo(pkgName).get("appName");
        }
    }
}
