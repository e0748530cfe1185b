// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart): the bars of one series.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * One labelled series of bar entries, held by the superclass.
 */
public class BarDataSet extends e7.g_2 {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public List<BarEntry> getValues() {
        return o;
    }

    public void setValues(List<BarEntry> values) {
        o = values;
        a();
    }

    public void setColors(int... colors) {
        e(colors);
    }
}
