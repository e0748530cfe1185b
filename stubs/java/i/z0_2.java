// Stand-in for androidx.fragment.app.FragmentController (AndroidX Fragment): the activity's hold on its fragment manager.
package i;

import y3.j0_2;

public class z0_2 {
    private final j0_2 manager;

    public z0_2(s_2 activity) {
        this.manager = new j0_2(activity);
    }

    /** getSupportFragmentManager */
    public j0_2 r() {
        return manager;
    }
}
