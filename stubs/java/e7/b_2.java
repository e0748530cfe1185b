// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart), obfuscated name with the label first.
package e7;

import java.util.List;

public class b_2 extends com.github.mikephil.charting.data.BarDataSet {
    public b_2(String label, List entries) {
        super(entries, label);
    }
}
