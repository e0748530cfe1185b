// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart): turns an axis value into label text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
