// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart), obfuscated name: D = space above the top value in percent.
package d7;

public class i_2 extends com.github.mikephil.charting.components.AxisBase {
    public enum AxisDependency {LEFT, RIGHT}

    /** spaceTop, percent of the value range */
    public float D = 10f;
    private final AxisDependency dependency;

    public i_2(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setSpaceTop(float percent) {
        D = percent;
    }
}
