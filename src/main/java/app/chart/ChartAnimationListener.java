package app.chart;

import android.view.animation.Animation;

/**
 * Listens to the graph card's entry animation on the daily (id 0) and monthly (id 1) statistics
 * screens. Those screens have nothing to reveal after the card, so no callback acts.
 */
public final class ChartAnimationListener implements Animation.AnimationListener {
    public final int id;

    public ChartAnimationListener(int id) {
        this.id = id;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
