/*
 * Builds the tapped-bar bubble in code as a padded white label on a rounded, translucent black
 * background. Its text is rewritten from the entry each time the chart refreshes the marker.
 */
package app.formatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import chartdata.FloatParcelable;

import utils.DateUtils;

/**
 * The bubble shown above a tapped bar: the bar's usage as duration text. Bar values are hours.
 */
public class ChartMarkerView extends d7.g_2 {
    private final TextView valueText;

    public ChartMarkerView(Context context) {
        super(context);
        valueText = new TextView(context);
        // Six density-independent pixels; on a 2.0-density screen pad is 12 px, giving 12 px sides
        // and 6 px top and bottom.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        valueText.setPadding(pad, pad / 2, pad, pad / 2);
        valueText.setTextColor(Color.WHITE);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xCC000000);
        bubble.setCornerRadius(pad);
        valueText.setBackground(bubble);
        addView(valueText);
    }

    @Override
    public void refreshContent(FloatParcelable e) {
        valueText.setText(DateUtils.formatDuration(getContext(), (long) (e.secondValue * 3600000L)));
    }
}
