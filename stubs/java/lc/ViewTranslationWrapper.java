// Stand-in for io.github.dreierf.materialintroscreen.animations.ViewTranslationWrapper (material-intro-screen): the translations of one intro button.
package lc;

import android.view.View;

public class ViewTranslationWrapper {
    public final View view;
    /** enter translation: from the first slide onto the second */
    public IViewTranslation b;

    public ViewTranslationWrapper(View view) {
        this.view = view;
    }

    void enter(float percentage) {
        if (b != null) {
            b.a(view, percentage);
        }
    }
}
