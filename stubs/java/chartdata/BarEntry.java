// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart), under the name the monthly statistics screen casts to.
package chartdata;

public class BarEntry extends e7.c_2 {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
