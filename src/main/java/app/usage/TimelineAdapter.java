/*
 * Binds usage sessions to a vertical timeline, one row per entry of an insertion-ordered map whose
 * values hold the string fields "pkgName", "totalTime" and "startTime". getItemViewType classifies
 * each position as first, last, only or middle, and onCreateViewHolder turns that class into the
 * marker's G and H fields and stores the parent's context for later binds. onBindViewHolder tints
 * the marker with a colour taken from the app's stored logo, shows the label and icon from the
 * package manager or falls back to UsageDatabase, and formats duration, day and start time.
 */
package app.usage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;

import com.obvirex.AU.R;
import com.github.vipulasri.timelineview.TimelineView;

import helpers.LaunchHelper;

import utils.DateUtils;

import prefs.PrefsHelper;

import app.usage2.UsageDatabase;

import compat.TimelineIconHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import parcels.BaseViewHolder;
import parcels.BaseAdapter;

public final class TimelineAdapter extends BaseAdapter {
    public Context context;
    public final LinkedHashMap<String, HashMap> entries;

    public TimelineAdapter(LinkedHashMap<String, HashMap> entries) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return this.entries == null ? 0 : this.entries.size();
    }

    // 1: first row, 2: last row, 3: only row, 0: any row in between
    @Override
    public int getItemViewType(int position) {
        // Traced with five entries: position 0 gives 1, position 4 gives 2, positions 1 to 3 give
        // 0; with one entry the result is 3 for its only row.
        int count = this.getItemCount();
        int viewType = 1;
        if (count == 1) {
            viewType = 3;
        } else if (position != 0) {
            viewType = position == count - 1 ? 2 : 0;
        }
        return viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and onBindViewHolder relies on it, so binding needs a
        // holder to have been created first.
        this.context = parent.getContext();
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_timeline, parent, false);
        final TimelineViewHolder viewHolder = new TimelineViewHolder(view);
        viewHolder.titleText = (TextView) view.findViewById(R.id.text_timeline_date);
        viewHolder.timeText = (TextView) view.findViewById(R.id.tv_time);
        viewHolder.dateText = (TextView) view.findViewById(R.id.tv_date);
        viewHolder.durationText = (TextView) view.findViewById(R.id.text_timeline_title);
        viewHolder.logoImage = (ImageView) view.findViewById(R.id.imageViewlogo);
        viewHolder.marker = (TimelineView) view.findViewById(R.id.time_marker);
        // Types 1 and 2 set G and H to opposite values, type 3 clears both, and every other type
        // sets both.
        switch (viewType) {
            case 1:
                viewHolder.marker.G = false;
                viewHolder.marker.H = true;
                break;
            case 2:
                viewHolder.marker.G = true;
                viewHolder.marker.H = false;
                break;
            case 3:
                viewHolder.marker.G = false;
                viewHolder.marker.H = false;
                break;
            default:
                viewHolder.marker.G = true;
                viewHolder.marker.H = true;
        }

       viewHolder.marker.b();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TimelineViewHolder viewHolder = (TimelineViewHolder) holder;

        // Positions map to keys through the key set's insertion order; the keys are copied to an
        // array on every bind.
        String link = entries.keySet().toArray()[position].toString();
        HashMap<String, String>  map = (HashMap<String, String>) entries.get(link);

        // Opaque fallback tint, kept when there is no stored logo or the averaged pixel is 0.
        int color = 0xFF93CDA2;
        new UsageDatabase(context);
        Bitmap logo = UsageDatabase.loadAppLogo(map.get("pkgName"));
        if (logo != null) {
            // Scale the logo down to one pixel to get its dominant colour
            Bitmap pixelBitmap = Bitmap.createScaledBitmap(logo, 1, 1, true);
            int newcolor = pixelBitmap.getPixel(0, 0);
            // A result of 0, such as from a fully transparent logo, keeps the fallback colour.
            if (newcolor != 0 ) {
                color = newcolor;
            }
            Log.d("Constraints", "onBindViewHolder: "+color);
            pixelBitmap.recycle();

        }

        // For installed apps this logo is replaced by the package icon below. A recycled row
        // loses the previous app's icon.
        if (logo != null) {
            viewHolder.logoImage.setImageBitmap(logo);
        } else {
            viewHolder.logoImage.setImageDrawable(null);
        }
        // Position 0 gets the inactive marker and position 1 the active one, both tinted; later
        // rows use the generic marker with the same colour applied through SRC_ATOP.
        if (position == 0) {
            viewHolder.marker.setMarker(LaunchHelper.getTintedDrawable(context, R.drawable.ic_marker_inactive, color));
        } else if (position == 1) {
            viewHolder.marker.setMarker(LaunchHelper.getTintedDrawable(context, R.drawable.ic_marker_active, color));
        } else {
            // The drawable is assigned to the marker's y field and tinted in place before b() is
            // called.
            Drawable drawable = TimelineIconHelper.getDrawable(context, R.drawable.ic_marker);
            viewHolder.marker.y = drawable;
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            viewHolder.marker.b();

        }
        // For an installed app the package manager's label and icon replace the stored logo; if
        // the package is not found, only the title falls back to the stored app name and the logo
        // set above stays.
        try {
            PackageManager pm = context.getPackageManager();
            PackageItemInfo ai = pm.getApplicationInfo(map.get("pkgName"), 0);
            viewHolder.titleText.setText(ai.loadLabel(context.getPackageManager()));
            viewHolder.logoImage.setImageDrawable(ai.loadIcon(context.getPackageManager()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            HashMap<String, String> dataMap = UsageDatabase.getAppInfo(map.get("pkgName"));
            viewHolder.titleText.setText(dataMap.get("appName"));
        }

        // A missing "totalTime" or "startTime" throws NullPointerException, and non-numeric text
        // throws NumberFormatException, failing the bind.
        Long totalTime = Long.parseLong(Objects.requireNonNull(map.get("totalTime")));
        Log.d("Constraints", "onBindViewHolder: "+totalTime);

        String string = DateUtils.formatDuration(context, totalTime);
        viewHolder.durationText.setText(string);

        Date date = new Date(Long.parseLong(Objects.requireNonNull(map.get("startTime"))));
        // Two-digit day followed by the locale's short month name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        String d = dateFormat.format(date);
        String t;
        SharedPreferences preferences = PrefsHelper.getPreferences(context);

        // The "24_formate" preference defaults to true, so times show as "HH:mm" (13:05) unless it
        // is set false, which gives "hh:mm a" (01:05 PM).
        boolean format24 = preferences.getBoolean("24_formate", true);
        if (format24) {
            Date date1 = new Date(Long.parseLong(Objects.requireNonNull(map.get("startTime"))));
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            t = dateFormat1.format(date1);
        } else {
            Date date1 = new Date(Long.parseLong(Objects.requireNonNull(map.get("startTime"))));
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            t = dateFormat1.format(date1);
        }

        viewHolder.dateText.setText(d);
        viewHolder.timeText.setText(t);

    }
}
