// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart), obfuscated name: v = onValueSelected, d = onNothingSelected.
package k7;

import chartdata.FloatParcelable;

public interface d_2 extends listener.ValueSelectedListener {
    void v(e7.h_2 e);

    void d();

    @Override
    default void onValueSelected(FloatParcelable e) {
        v((e7.h_2) e);
    }

    @Override
    default void onNothingSelected() {
        d();
    }
}
