// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart), obfuscated name: a labelled list of entries with colours.
package e7;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements IBarDataSet {
    /** The entries (chartdata.FloatParcelable). */
    public List o;
    public String label;
    public int[] colors = {0xFF8CEAFF};
    public float xMin, xMax, yMin, yMax;

    public g_2(List entries, String label) {
        this.o = entries == null ? new ArrayList() : entries;
        this.label = label;
        a();
    }

    /** notifyDataSetChanged: recomputes the x and y bounds of the entries. */
    public void a() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Object item : o) {
            chartdata.FloatParcelable entry = (chartdata.FloatParcelable) item;
            xMin = Math.min(xMin, entry.firstValue);
            xMax = Math.max(xMax, entry.firstValue);
            yMin = Math.min(yMin, entry.secondValue);
            yMax = Math.max(yMax, entry.secondValue);
        }
    }

    /** setColors: the bars take these colours in turn. */
    public void e(int[] colors) {
        this.colors = colors;
    }
}
