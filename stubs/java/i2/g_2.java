// Stand-in for androidx.constraintlayout.core.SolverVariable (ConstraintLayout solver): F holds its strengths.
package i2;

public class g_2 {
    public final float[] F = new float[9];
}
