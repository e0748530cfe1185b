// Stand-in for androidx.constraintlayout.core.ArrayRow / Cache (ConstraintLayout solver): a row kind TaggedHolder kind 8 keeps.
package i2;

public class f_2 {
}
