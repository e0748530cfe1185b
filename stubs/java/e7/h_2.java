// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart), obfuscated name.
package e7;

public class h_2 extends chartdata.FloatParcelable {
    public h_2(float x, float y) {
        super(x, y);
    }
}
