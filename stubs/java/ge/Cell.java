// Stand-in for org.apache.poi.hssf.usermodel.HSSFCell (Apache POI; the decompiled code never names this type): hands on to POI's cell.
package ge;

import org.apache.poi.hssf.usermodel.HSSFCell;

public class Cell {
    public final HSSFCell poi;

    Cell(HSSFCell poi) {
        this.poi = poi;
    }

    /** setCellValue. */
    public void e(String value) {
        poi.setCellValue(value);
    }

    /** setCellStyle. */
    public void c(CellStyle style) {
        poi.setCellStyle(style.poi);
    }
}
