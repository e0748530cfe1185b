/*
 * Holds one timeline row's views: title, time, date and duration text, logo image and the timeline
 * marker, each assigned by the adapter.
 */
package app.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.vipulasri.timelineview.TimelineView;

import parcels.BaseViewHolder;

public final class TimelineViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TimelineView marker;
    public TextView timeText;
    public TextView dateText;
    public TextView durationText;
    public ImageView logoImage;

    public TimelineViewHolder(View itemView) {
        super(itemView);
    }
}
