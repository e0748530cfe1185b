// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart), obfuscated name: the base of the bar chart.
package c7;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class c_2 extends View {
    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract d7.h_2 getXAxis();
}
