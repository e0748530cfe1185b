/*
 * Holds one usage row's views: the row view, total time, icon, title, package and version text,
 * each assigned by the adapter.
 */
package app.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import parcels.BaseViewHolder;

public final class TodayViewHolder extends BaseViewHolder {
    public View itemView;
    public TextView totalTimeText;
    public ImageView iconImage;
    public TextView titleText;
    public TextView packageText;
    public TextView versionText;

    public TodayViewHolder(View itemView) {
        super(itemView);
    }
}
