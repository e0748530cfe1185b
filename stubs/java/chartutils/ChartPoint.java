// Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart): a point in pixels.
package chartutils;

public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Points are not pooled here; the garbage collector frees them. */
    public static void recycle(ChartPoint point) {
    }

    @Override
    public String toString() {
        return "MPPointF x: " + x + ", y: " + y;
    }
}
