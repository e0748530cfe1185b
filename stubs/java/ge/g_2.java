// Stand-in for org.apache.poi.hssf.usermodel.HSSFRow (Apache POI, obfuscated name): hands on to POI's row.
package ge;

import org.apache.poi.hssf.usermodel.HSSFRow;

public class g_2 {
    public final HSSFRow poi;

    g_2(HSSFRow poi) {
        this.poi = poi;
    }

    /** createCell. */
    public Cell c(int column) {
        return new Cell(poi.createCell(column));
    }
}
