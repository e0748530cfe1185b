// Stand-in for com.google.android.material.tabs.TabLayout (Material): a strip of tabs titled by the pager's adapter; a tap selects that page.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Makes one equal-width tab per adapter page, with upper-cased titles, recolours the tab the pager
 * selects and draws a 2 dp white bar under it. Unlike the real layout, it never calls the
 * listeners in m0 and does not rebuild tabs when the adapter changes.
 */
public class TabLayout extends LinearLayout {
    /** The selected-tab listeners. */
    public final ArrayList m0 = new ArrayList();
    private final Paint indicator = new Paint();
    private int selected = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(0xFFFFFFFF);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().c();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = viewPager.getAdapter().d(i);
            tab.setText(title == null ? null : title.toString().toUpperCase());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setMinHeight(Math.round(48 * density));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        viewPager.addOnPageChangeListener(this::select);
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? 0xFFFFFFFF : 0xB3FFFFFF);
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public int getTabCount() {
        return getChildCount();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected >= 0 && selected < getChildCount()) {
            View tab = getChildAt(selected);
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicator);
        }
    }
}
