// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart), obfuscated name: D = position (2 = bottom), C = label rotation.
package d7;

public class h_2 extends com.github.mikephil.charting.components.AxisBase {
    /** position: 1 top, 2 bottom */
    public int D = 1;
    /** label rotation angle in degrees */
    public float C;
}
