/*
 * Adapts an insertion-ordered map of per-app totals to list rows. Each row inflates today_list_row
 * and takes its package name and total time from the row's map. Label, icon and version come from
 * the installed package or, when that package is gone, from UsageDatabase. A click on a row goes
 * to ClickListener with the adapter, kind and that row's map.
 */
package app.usage;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirex.AU.R;

import utils.DateUtils;

import app.usage2.UsageDatabase;

import listeners.ClickListener;
import listeners.ListUpdater;

import java.util.HashMap;
import java.util.LinkedHashMap;

import parcels.BaseViewHolder;
import parcels.BaseAdapter;

/**
 * Per-app totals of a month (kind 0) or a year (kind 1), one row per key of rows, in the map's order.
 */
public final class UsageAdapter extends BaseAdapter {
    public final Context context;
    public final ListUpdater listener;
    /**
     * Each value maps "pkgName" to the package name and "totalTime" to a decimal count of
     * milliseconds; the order of the keys sets the row order.
     */
    public final LinkedHashMap<String, HashMap> rows;
    public final int kind;

    public UsageAdapter(Context context, ListUpdater listener, LinkedHashMap<String, HashMap> rows, int kind) {
        this.context = context;
        this.listener = listener;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_list_row, parent, false);
        RowViewHolder viewHolder = new RowViewHolder(view);
        viewHolder.itemView = view;
        viewHolder.titleText = (TextView) view.findViewById(R.id.title);
        viewHolder.packageText = (TextView) view.findViewById(R.id.packagename);
        viewHolder.versionText = (TextView) view.findViewById(R.id.version);
        viewHolder.iconImage = (ImageView) view.findViewById(R.id.imageViewlogo);
        viewHolder.totalTimeText = (TextView) view.findViewById(R.id.totalTime);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        // The key set is copied to an array on every bind to reach the key at position, so each
        // bind costs time linear in the number of rows.
        String key = (String) this.rows.keySet().toArray()[position];
        HashMap<String, String> map = this.rows.get(key);
        String pkgName = map.get("pkgName");
        viewHolder.packageText.setText(pkgName);
        // totalTime must parse as a long or Long.parseLong throws; for example, "5400000" is 90
        // minutes of use.
        viewHolder.totalTimeText.setText(DateUtils.formatDuration(context, Long.parseLong(map.get("totalTime"))));
        // Label, icon and version come from PackageManager; an app no longer installed falls back to what the
        // database stored for it.
        try {
            PackageManager pm = context.getPackageManager();
            PackageItemInfo ai = pm.getApplicationInfo(pkgName, 0);
            viewHolder.iconImage.setImageDrawable(ai.loadIcon(pm));
            viewHolder.titleText.setText(ai.loadLabel(pm));
            // If getPackageInfo throws after the icon and label are set, the fallback below still
            // rewrites all three.
            viewHolder.versionText.setText(pm.getPackageInfo(pkgName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            new UsageDatabase(context);
            HashMap<String, String> dataMap = UsageDatabase.getAppInfo(pkgName);
            viewHolder.titleText.setText(dataMap.get("appName"));
            viewHolder.versionText.setText(dataMap.get("appVersion"));
            Bitmap logo = UsageDatabase.loadAppLogo(pkgName);
            viewHolder.iconImage.setImageBitmap(logo);
        }
        // A fresh listener is made on each bind, so a recycled row always carries the map of the
        // row it now shows.
        viewHolder.itemView.setOnClickListener(new ClickListener(this, this.kind, map));
    }
}
