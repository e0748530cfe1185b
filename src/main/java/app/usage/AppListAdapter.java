/*
 * Shows a list of apps, each row with name, package name, icon and a checkbox whose state is read
 * from shared preferences keyed by package name, where the string "1" means checked. Rows are
 * reused through an AppRowHolder kept in each view's tag, and each bind attaches a new
 * CheckChangeListener built from this adapter and a preferences editor. The public fields context
 * and apps must be assigned by the owner before rows are drawn, since the constructor passes the
 * context only to the superclass. Filtering uses one AppFilter, created on first request.
 */
package app.usage;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirex.AU.R;
import com.bumptech.glide.Glide;

import prefs.PrefsHelper;
import applist.AppInfo;
import filter.AppFilter;

import java.util.List;

public final class AppListAdapter extends ArrayAdapter implements Filterable {
    public Context context;
    public List<AppInfo> apps;
    public AppFilter filter;
    public List allApps;

    public AppListAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list can be shown before apps is assigned.
        return this.apps == null ? 0 : this.apps.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.apps == null ? null :  this.apps.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }


    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        AppRowHolder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.settingslistrow, null);

            holder = new AppRowHolder();
            holder.nameText = (TextView) view.findViewById(R.id.app_name);
            holder.packageText = (TextView) view.findViewById(R.id.app_paackage);
            holder.iconImage = (ImageView) view.findViewById(R.id.app_icon);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox1);

            view.setTag(holder);
        } else {
            holder = (AppRowHolder) view.getTag();
        }

        AppInfo app = this.apps.get(position);
        holder.nameText.setText(app.appName);
        final String pkgName = app.packageName;
        holder.packageText.setText(pkgName);

        Glide.with(context).load(app.iconUrl)
                .into(holder.iconImage);

        // The position is stored as a string, for example "4" for the fifth row.
        holder.checkBox.setTag(position + "");
        final SharedPreferences prefs = context.getSharedPreferences(PrefsHelper.getPreferencesName(context), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        String value = prefs.getString(app.packageName, "0");
        // Only the stored value "1" checks the box; any other value, or a missing key (default
        // "0"), leaves it unchecked.
        if (value.equals("1")) {
            // Clearing the listener first stops a listener left on this recycled view from
            // reacting to the programmatic setChecked.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The new listener is attached only after the stored state has been applied to the box.
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, editor));

        return view;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so filter state persists across calls.
        if (filter == null)
            filter  = new AppFilter(this);
        return filter;
    }
}
