package app.usage;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one settingslistrow row; AppListAdapter.getView assigns them and keeps the holder in the row's tag.
 */
public final class AppRowHolder {
    public TextView nameText;
    public TextView packageText;
    public ImageView iconImage;
    public CheckBox checkBox;
}
