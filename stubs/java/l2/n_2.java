// Stand-in for androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer (ConstraintLayout).
package l2;

public interface n_2 {
    void b(k2.e_2 widget, b_2 measure);
}
