// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart), obfuscated name: a view the chart draws above the tapped bar.
package d7;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import chartdata.FloatParcelable;

public class g_2 extends FrameLayout {
    /** The chart the marker belongs to. */
    private c7.c_2 chartView;

    public g_2(Context context) {
        super(context);
    }

    public void setChartView(c7.c_2 chart) {
        chartView = chart;
    }

    /** Called by the chart with the tapped entry, before the marker is drawn. */
    public void refreshContent(FloatParcelable e) {
    }

    /** Sizes the marker to its content, as the chart draws it outside any layout pass. */
    public void measureToContent() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
