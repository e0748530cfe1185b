/*
 * Lists per-app usage from an insertion-ordered map whose values carry "pkgName" and "totalTime".
 * Each bind shows the package name and formatted duration, then label, icon and version from the
 * package manager; for a package that is not found it falls back to UsageDatabase's stored name
 * and version and to a stored logo kept in iconCache. A click on a row reaches a ClickListener
 * given this adapter, the value 3 and that row's map. The public fields context, entries,
 * iconCache and tag are set by the owner and must be assigned before the list binds.
 */
package app.usage;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;

import com.obvirex.AU.R;

import utils.DateUtils;

import filter.AppFilter;

import app.usage2.UsageDatabase;

import listeners.ClickListener;

import listeners.ListUpdater;

import java.util.HashMap;
import java.util.LinkedHashMap;

import parcels.BaseViewHolder;
import parcels.BaseAdapter;

public final class TodayAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public LinkedHashMap<String, HashMap> entries;
    public LinkedHashMap<String, HashMap> filteredEntries;
    public String tag;
    public AppFilter filter;
    public HashMap<String, Bitmap> iconCache;
    public ListUpdater updater;

    @Override
    public int getItemCount() {
        // entries must be assigned before the list asks for its count.
        return this.entries.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TodayViewHolder viewHolder = (TodayViewHolder) holder;

        // Positions map to keys in the map's insertion order, copied to an array on each bind.
        String link = (String) this.entries.keySet().toArray()[position];
        HashMap<String, String> map = this.entries.get(link);
        TextView textView = viewHolder.packageText;
        TextView textView2 = viewHolder.versionText;
        TextView textView3 = viewHolder.titleText;
        ImageView imageView = viewHolder.iconImage;
        textView.setText(map.get("pkgName"));
        // "totalTime" must hold a numeric string, such as "90000"; other text throws
        // NumberFormatException.
        Long totalTime = Long.valueOf(Long.parseLong(map.get("totalTime")));
        Context context = this.context;
        String convertTime = DateUtils.formatDuration(context, totalTime);
        viewHolder.totalTimeText.setText(convertTime);
        try {
            PackageItemInfo ai = context.getPackageManager().getApplicationInfo(map.get("pkgName"), 0);
            imageView.setImageDrawable(ai.loadIcon(context.getPackageManager()));
            textView3.setText(ai.loadLabel(context.getPackageManager()));
            textView2.setText(context.getPackageManager().getPackageInfo(map.get("pkgName"), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            new UsageDatabase(context);
            HashMap<String, String> dataMap = UsageDatabase.getAppInfo(map.get("pkgName"));
            Log.d(this.tag, "onBindViewHolder: " + dataMap);
            textView3.setText(dataMap.get("appName"));
            textView2.setText(dataMap.get("appVersion"));
            // The cached bitmap is shown first, or no icon if none is cached, and is replaced
            // below when a stored logo loads, which also refreshes the cache.
            imageView.setImageBitmap(this.iconCache.get(map.get("pkgName")));

            Bitmap logo = UsageDatabase.loadAppLogo(map.get("pkgName"));
            if (logo != null) {
                imageView.setImageBitmap(logo);
                this.iconCache.put(map.get("pkgName"), logo);
            }
        }
        // A new listener per bind carries this row's own map, so a recycled view never reports the
        // previous row.
        ClickListener clickListener2 = new ClickListener(this, 3, map);
        viewHolder.itemView.setOnClickListener(clickListener2);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_list_row, parent, false);
        TodayViewHolder viewHolder = new TodayViewHolder(view);
        viewHolder.itemView = view;
        viewHolder.titleText = (TextView) view.findViewById(R.id.title);
        viewHolder.packageText = (TextView) view.findViewById(R.id.packagename);
        viewHolder.versionText = (TextView) view.findViewById(R.id.version);
        viewHolder.iconImage = (ImageView) view.findViewById(R.id.imageViewlogo);

        viewHolder.totalTimeText = (TextView) view.findViewById(R.id.totalTime);
        return viewHolder;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused on later calls.
        if (this.filter == null) {
            this.filter = new AppFilter(this);
        }
        return this.filter;
    }
}
