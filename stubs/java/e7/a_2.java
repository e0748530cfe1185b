// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart), obfuscated name.
package e7;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class a_2 extends com.github.mikephil.charting.data.BarData {
    public a_2(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** getDataSetCount */
    public int c() {
        return getDataSetCount();
    }

    /** getDataSetByIndex */
    public IBarDataSet b(int index) {
        return getDataSetByIndex(index);
    }

    /** notifyDataChanged */
    public void a() {
        notifyDataChanged();
    }
}
