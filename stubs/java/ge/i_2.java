// Stand-in for org.apache.poi.hssf.usermodel.HSSFWorkbook (Apache POI, obfuscated name): hands on to POI's HSSF workbook (.xls).
package ge;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import java.io.IOException;
import java.io.OutputStream;

public class i_2 {
    public final HSSFWorkbook poi = new HSSFWorkbook();

    /** createSheet. */
    public Sheet i(String name) {
        return new Sheet(poi.createSheet(name));
    }

    public CellStyle createCellStyle() {
        return new CellStyle(poi.createCellStyle());
    }

    public void write(OutputStream out) throws IOException {
        poi.write(out);
    }
}
