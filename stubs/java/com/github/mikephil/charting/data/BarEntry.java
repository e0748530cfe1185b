// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart): the value of one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends chartdata.BarEntry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
