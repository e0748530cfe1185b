// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material Components): a round image button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A pink oval image button.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xFFFF4081);
        setBackground(round);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    /** show */
    public void f(boolean animate) {
        // Shows the button at once and ignores the animate flag.
        setVisibility(VISIBLE);
    }
}
