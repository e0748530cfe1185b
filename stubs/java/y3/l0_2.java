// Stand-in for androidx.fragment.app.FragmentManagerViewModel (AndroidX Fragment): the retained state of a fragment manager.
package y3;

public class l0_2 extends androidx.lifecycle.s0_2 {
    public final boolean stateAutomaticallySaved;

    public l0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
