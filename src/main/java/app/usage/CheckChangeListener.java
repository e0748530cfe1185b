package app.usage;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import applist.AppInfo;

/**
 * Stores the exclusion flag of the row's app: "1" when checked, "0" when not. The check box's tag holds the
 * row position.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppListAdapter adapter;
    public final SharedPreferences.Editor editor;

    public CheckChangeListener(AppListAdapter adapter, SharedPreferences.Editor editor) {
        this.adapter = adapter;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = Integer.parseInt((String) buttonView.getTag());
        String pkgName = adapter.apps.get(position).packageName;
        editor.putString(pkgName, isChecked ? "1" : "0").apply();
    }
}
