// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): creates and binds rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import parcels.BaseAdapter;
import parcels.BaseViewHolder;
import parcels.ListItemAnimator;

/**
 * A vertical list: for each position of its adapter it asks for a holder of the row's view type, binds it and
 * shows its view. The rows are its own children (getChildAt(0) is the first row), each measured at its full height;
 * a vertical drag scrolls them.
 */
public class RecyclerView extends LinearLayout {
    private BaseAdapter adapter;
    private LayoutManager layoutManager;
    private ListItemAnimator itemAnimator;
    private final int touchSlop;
    private float lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) this.adapter.detach(this);
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        rebuild();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemAnimator(ListItemAnimator animator) {
        this.itemAnimator = animator;
    }

    /** Creates and binds every row again; called on setAdapter and on the adapter's notifyDataSetChanged. */
    public void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            BaseViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows get the height they ask for, however many there are; the list itself keeps the height it is given.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int contentBottom = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
            int maxScroll = Math.max(0, contentBottom - getHeight());
            int y = Math.round(getScrollY() + lastY - ev.getY());
            scrollTo(0, Math.max(0, Math.min(y, maxScroll)));
        }
        lastY = ev.getY();
        return true;
    }

    /** Base of the layout managers (LinearLayoutManager); the rows are always laid out top to bottom. */
    public abstract static class LayoutManager {
    }
}
