/*
 * Forwards the end of an animation to host by calling its t method; the start, repeat and cancel
 * callbacks do nothing.
 */
package app.chart;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final ec.c_2 host;

    public AnimationEndListener(ec.c_2 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator also reports the end after a cancel, so t runs for cancelled animations too.
        host.t();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
