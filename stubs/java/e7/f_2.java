// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart), obfuscated name: the data sets of a chart and their bounds.
package e7;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<IBarDataSet> dataSets;
    public float xMin, xMax, yMin, yMax;

    public f_2(List<? extends IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
        h();
    }

    /** Recomputes the bounds over the data sets' own bounds. */
    public void h() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (IBarDataSet item : dataSets) {
            g_2 set = (g_2) item;
            if (set.o.isEmpty()) continue;
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
        }
    }
}
