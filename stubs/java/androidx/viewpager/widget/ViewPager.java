// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): asks its adapter for the pages around the current one and shows the current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import b5.a_2;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private a_2 adapter;
    private Object[] items = new Object[0];
    private int current;
    private int offscreenLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        current = 0;
        items = new Object[adapter == null ? 0 : adapter.c()];
        if (adapter != null) {
            adapter.registerDataSetObserver(this::dataSetChanged);
        }
        populate();
    }

    private void dataSetChanged() {
        items = java.util.Arrays.copyOf(items, adapter.c());
        current = Math.min(current, Math.max(0, items.length - 1));
        populate();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored in this stub, unlike AndroidX, which clamps it to the
        // first or last page.
        if (adapter == null || item < 0 || item >= items.length) {
            return;
        }
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        if (adapter == null || items.length == 0) {
            return;
        }
        adapter.k(this);
        for (int i = 0; i < items.length; i++) {
            boolean keep = Math.abs(i - current) <= offscreenLimit;
            if (keep && items[i] == null) {
                items[i] = adapter.e(this, i);
            } else if (!keep && items[i] != null) {
                adapter.a(i, items[i]);
                items[i] = null;
            }
        }
        adapter.i(items[current]);
        adapter.b();
        showCurrent();
    }

    private void showCurrent() {
        if (adapter == null || items.length == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every page but the current one is hidden with GONE in this stub, while AndroidX lays
            // the kept pages out side by side and scrolls to the current one.
            child.setVisibility(adapter.f(child, items[current]) ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }
}
