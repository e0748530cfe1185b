// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart): one chart value, x and y plus an optional payload.
package chartdata;

public class FloatParcelable {
    /** x */
    public float firstValue;
    /** y */
    public float secondValue;
    /** data */
    public Object payload;

    public FloatParcelable() {
    }

    public FloatParcelable(float x, float y) {
        this.firstValue = x;
        this.secondValue = y;
    }
}
