// Stand-in for io.github.dreierf.materialintroscreen.animations.IViewTranslation (material-intro-screen): moves a view by the page-scroll percentage.
package lc;

import android.view.View;

public interface IViewTranslation {
    void a(View view, float percentage);
}
