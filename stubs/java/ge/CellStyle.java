// Stand-in for org.apache.poi.hssf.usermodel.HSSFCellStyle (Apache POI; the decompiled code never names this type): hands on to POI's cell style.
package ge;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;

public class CellStyle {
    public final HSSFCellStyle poi;

    CellStyle(HSSFCellStyle poi) {
        this.poi = poi;
    }
}
