// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (AndroidX Fragment): one pending fragment transition.
package y3;

public class b1_2 {
}
