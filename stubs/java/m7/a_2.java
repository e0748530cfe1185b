// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart), obfuscated name.
package m7;

public class a_2 extends com.github.mikephil.charting.utils.ColorTemplate {
}
