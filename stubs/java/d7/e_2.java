// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart), obfuscated name: h/g/i = vertical/horizontal alignment and orientation, j = drawInside, l = form, o = form size.
package d7;

public class e_2 extends com.github.mikephil.charting.components.ComponentBase {
    public int h = 3;
    public int g = 1;
    public int i = 1;
    public boolean j;
    public int l = 4;
    public float o = 8f;
}
