// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart): the data sets a bar chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Has no setBarWidth, unlike the library; BarChart always draws bars 0.85 wide, the library's
 * default.
 */
public class BarData extends e7.f_2 {
    public BarData(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : dataSets) {
            count += ((e7.g_2) set).o.size();
        }
        return count;
    }

    public void notifyDataChanged() {
        h();
    }
}
