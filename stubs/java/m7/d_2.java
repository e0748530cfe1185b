// Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart), obfuscated name: c = recycleInstance.
package m7;

public class d_2 extends chartutils.ChartPoint {
    public d_2(float x, float y) {
        super(x, y);
    }

    public static void c(d_2 point) {
        recycle(point);
    }
}
