// Stand-in for io.github.dreierf.materialintroscreen.MessageButtonBehaviour (material-intro-screen): the extra button of one slide.
package lc;

import android.view.View;

public class f_2 {
    public View.OnClickListener a;
    public String b;
}
