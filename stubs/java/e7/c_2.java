// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart), obfuscated name: the value of one bar.
package e7;

public class c_2 extends h_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
