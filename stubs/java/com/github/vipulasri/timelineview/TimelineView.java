// Stand-in for com.github.vipulasri.timelineview.TimelineView (Timeline-View library): draws a row's marker with its start and end lines.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical timeline cell: the marker in the middle, a line from the top edge to the marker when G is set and one
 * from the marker to the bottom edge when H is set.
 */
public class TimelineView extends View {
    /** mMarker */
    public Drawable y;
    /** mDrawStartLine */
    public boolean G = true;
    /** mDrawEndLine */
    public boolean H = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect markerBounds = new Rect();
    private final int markerSize;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setMarker(Drawable marker) {
        y = marker;
        b();
    }

    /** initDrawable: places the marker in the middle of the view and redraws. */
    public void b() {
        int size = markerSize;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        markerBounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        if (y != null) {
            y.setBounds(markerBounds);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        b();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        if (G) {
            canvas.drawLine(cx, 0, cx, markerBounds.top, linePaint);
        }
        if (H) {
            canvas.drawLine(cx, markerBounds.bottom, cx, getHeight(), linePaint);
        }
        if (y != null) {
            y.draw(canvas);
        }
    }
}
