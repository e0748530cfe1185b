// Stand-in for an unidentified Jetpack Compose text node type (w1.v_2).
package w1;

public interface v_2 {
}
