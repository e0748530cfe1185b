// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX DrawerLayout): shows or hides its start-gravity drawer child over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Unlike AndroidX, the drawer here simply shows or hides, with no slide animation, scrim or edge
 * swipe.
 */
public class DrawerLayout extends FrameLayout {
    /**
     * The AndroidX listener also has onDrawerSlide and onDrawerStateChanged; this stub has
     * neither.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private boolean open;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(open ? VISIBLE : GONE);
        }
    }

    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return false;
        }
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return absolute == Gravity.LEFT || absolute == Gravity.RIGHT;
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** With the drawer open, a touch outside it reaches no other view, and a tap there closes the drawer. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return open && !inDrawer(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!open) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !inDrawer(event)) {
            c(Gravity.START);
        }
        return true;
    }

    private boolean inDrawer(MotionEvent event) {
        Rect bounds = new Rect();
        findDrawer().getHitRect(bounds);
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    /** addDrawerListener */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** isDrawerOpen(START) */
    public boolean o() {
        return open;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer();
        // Where AndroidX throws IllegalArgumentException if no drawer has this gravity, this stub
        // and c return quietly and ignore gravity.
        if (drawer == null || open) {
            return;
        }
        open = true;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    /** closeDrawer; Gravity.LEFT (3) and START (8388611) both name the one drawer. */
    public void c(int gravity) {
        View drawer = findDrawer();
        if (drawer == null || !open) {
            return;
        }
        open = false;
        drawer.setVisibility(GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }
}
