// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart): a ready-made bar palette.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFFB36435
    };
    /** The same palette under the name the shrunk code reads. */
    public static final int[] a = COLORFUL_COLORS;
}
