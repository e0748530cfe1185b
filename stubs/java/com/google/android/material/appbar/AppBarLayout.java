// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components): a vertical bar that holds the toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    /** The last window insets applied. */
    public Object E;
    /** The status bar foreground drawable. */
    public Object T;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The top window inset; no insets are read here, so it is 0. */
    public int getTopInset() {
        return 0;
    }
}
