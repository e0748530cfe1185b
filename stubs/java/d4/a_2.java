// Stand-in for a plain androidx.lifecycle.ViewModel subclass (AndroidX Lifecycle), the one its default factory creates.
package d4;

public class a_2 extends androidx.lifecycle.s0_2 {
}
