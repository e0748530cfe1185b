// Stand-in for org.apache.poi.hssf.usermodel.HSSFSheet (Apache POI; the decompiled code never names this type): hands on to POI's sheet.
package ge;

import org.apache.poi.hssf.usermodel.HSSFSheet;

public class Sheet {
    /** Column width in 1/256 of a character: 25 characters. */
    private static final int COLUMN_WIDTH = 25 * 256;

    public final HSSFSheet poi;

    Sheet(HSSFSheet poi) {
        this.poi = poi;
    }

    /** createRow. */
    public g_2 c(int row) {
        return new g_2(poi.createRow(row));
    }

    /** Sizes a column (a fixed width: auto-sizing needs AWT fonts, which Android lacks). */
    public void e(int column) {
        poi.setColumnWidth(column, COLUMN_WIDTH);
    }
}
