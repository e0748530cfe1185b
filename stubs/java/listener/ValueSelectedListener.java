// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart): told when a bar is tapped or the selection is cleared.
package listener;

import chartdata.FloatParcelable;

public interface ValueSelectedListener {
    void onValueSelected(FloatParcelable e);

    void onNothingSelected();
}
