// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart), readable setters.
package chartcomponents;

public class Legend extends d7.e_2 {
    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    /**
     * Unlike the library, lacks CENTER and RIGHT; LegendOrientation lacks VERTICAL, LegendForm
     * lacks CIRCLE and LINE.
     */
    public enum LegendHorizontalAlignment {LEFT}

    public enum LegendOrientation {HORIZONTAL}

    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE}

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        h = alignment.ordinal() + 1;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        g = alignment.ordinal() + 1;
    }

    public void setOrientation(LegendOrientation orientation) {
        i = orientation.ordinal() + 1;
    }

    public void setDrawInside(boolean inside) {
        j = inside;
    }

    public void setForm(LegendForm form) {
        l = form.ordinal() + 1;
    }

    public void setFormSize(float size) {
        o = size;
    }
}
