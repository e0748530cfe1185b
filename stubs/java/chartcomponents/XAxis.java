// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart), readable name.
package chartcomponents;

public class XAxis extends d7.h_2 {
    /**
     * Unlike the library, lacks BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {TOP, BOTTOM}

    public void setPosition(XAxisPosition position) {
        D = position.ordinal() + 1;
    }

    public void setLabelRotationAngle(float angle) {
        C = angle;
    }
}
