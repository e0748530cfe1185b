// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): what the x and y axes share.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** drawGridLines */
    public boolean q = true;
    /** value formatter of the labels */
    public ValueFormatter f;
    /** granularity */
    public float o = 1f;
    /** granularityEnabled */
    public boolean p;
    public boolean customAxisMin;
    public float axisMinimum;

    /** setGranularity(1f) */
    public void a() {
        setGranularity(1f);
    }

    /** setAxisMinimum */
    public void e(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setDrawGridLines(boolean enabled) {
        q = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public void setGranularity(float granularity) {
        o = granularity;
        p = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        p = enabled;
    }

    public void setAxisMinimum(float min) {
        e(min);
    }

    /** The label for a value, through the formatter when one is set. */
    public String label(float value) {
        if (f != null) return f.getFormattedValue(value);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
