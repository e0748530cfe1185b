// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart): keeps its data, draws plain bars with axis labels, scrolls sideways and reports the tapped bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import chartcomponents.XAxis;
import chartdata.FloatParcelable;
import chartutils.ChartPoint;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import listener.ValueSelectedListener;

/**
 * Data may be set from a background thread: every setter only stores and calls postInvalidate;
 * the drawing reads the stored values on the UI thread.
 */
public class BarChart extends c7.c_2 {
    private static final float BAR_WIDTH = 0.85f;

    /**
     * This chart never draws the description or the legend, unlike the library, which draws both
     * when they are enabled.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final d7.i_2 axisLeft = new d7.i_2(d7.i_2.AxisDependency.LEFT);
    private final d7.i_2 axisRight = new d7.i_2(d7.i_2.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private volatile BarData data;
    private volatile float visibleRange = Float.MAX_VALUE;
    private volatile float lowX = -Float.MAX_VALUE;
    private ValueSelectedListener selectionListener;
    private d7.g_2 marker;
    private FloatParcelable highlighted;
    private boolean drawBarShadow;
    /**
     * Stored only: values are never drawn on the bars, unlike the library, which draws them by
     * default.
     */
    private boolean drawValueAboveBar = true;
    /**
     * Stored only, like the double-tap flag below: this chart has no pinch or double-tap zoom,
     * unlike the library.
     */
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private float downX;
    private float lastX;
    private boolean dragging;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(ValueSelectedListener l) {
        selectionListener = l;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    public XAxis getXAxis() {
        return xAxis;
    }

    public d7.i_2 getAxisLeft() {
        return axisLeft;
    }

    public d7.i_2 getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(d7.g_2 marker) {
        this.marker = marker;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        postInvalidate();
    }

    public void setData(e7.f_2 data) {
        setData((BarData) data);
    }

    public void notifyDataSetChanged() {
        postInvalidate();
    }

    /** notifyDataSetChanged */
    public void e() {
        notifyDataSetChanged();
    }

    /** Redraws once the set-up is done. */
    public void a() {
        postInvalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
        postInvalidate();
    }

    /** Puts the left edge of the view at x. */
    public void moveViewToX(float x) {
        lowX = x;
        postInvalidate();
    }

    /** moveViewToX */
    public void i(float x) {
        moveViewToX(x);
    }

    private boolean hasValues() {
        BarData d = data;
        return d != null && d.xMin <= d.xMax;
    }

    private float xMinAxis() {
        return xAxis.customAxisMin ? xAxis.axisMinimum : data.xMin - BAR_WIDTH / 2f;
    }

    private float xMaxAxis() {
        return data.xMax + BAR_WIDTH / 2f;
    }

    private float visibleWidth() {
        return Math.max(1e-3f, Math.min(visibleRange, xMaxAxis() - xMinAxis()));
    }

    public float getLowestVisibleX() {
        if (!hasValues()) return 0f;
        return Math.max(xMinAxis(), Math.min(lowX, xMaxAxis() - visibleWidth()));
    }

    public float getHighestVisibleX() {
        if (!hasValues()) return 0f;
        return getLowestVisibleX() + visibleWidth();
    }

    private float yMin() {
        return axisLeft.customAxisMin ? axisLeft.axisMinimum : Math.min(0f, data.yMin);
    }

    private float yMax() {
        float min = yMin();
        float top = Math.max(data.yMax, min);
        float max = top + (top - min) * axisLeft.D / 100f;
        return max > min ? max : min + 1f;
    }

    private RectF content() {
        float dp = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + (axisLeft.a ? 44 : 8) * dp;
        float right = getWidth() - getPaddingRight() - (axisRight.a ? 44 : 8) * dp;
        float top = getPaddingTop() + 8 * dp;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.a ? (xAxis.C != 0 ? 32 : 20) : 8) * dp;
        return new RectF(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float px(float x, RectF c) {
        return c.left + (x - getLowestVisibleX()) / visibleWidth() * c.width();
    }

    private float py(float y, RectF c) {
        float min = yMin();
        return c.bottom - (y - min) / (yMax() - min) * c.height();
    }

    public void getBarBounds(e7.c_2 e, RectF out) {
        RectF c = content();
        out.set(px(e.firstValue - BAR_WIDTH / 2f, c), py(Math.max(e.secondValue, 0f), c),
                px(e.firstValue + BAR_WIDTH / 2f, c), py(Math.min(e.secondValue, 0f), c));
    }

    /** getBarBounds */
    public void j(e7.c_2 e, RectF out) {
        getBarBounds(e, out);
    }

    /** The pixel position of an entry's value. */
    public m7.d_2 g(FloatParcelable e) {
        RectF c = content();
        return new m7.d_2(px(e.firstValue, c), py(e.secondValue, c));
    }

    /**
     * Ignores the axis and always maps through the left axis's range; the library uses that axis's
     * own transformer.
     */
    public ChartPoint getPosition(FloatParcelable e, d7.i_2.AxisDependency axis) {
        return g(e);
    }

    private FloatParcelable entryAt(float touchX) {
        RectF c = content();
        if (touchX < c.left || touchX > c.right) return null;
        float x = getLowestVisibleX() + (touchX - c.left) / c.width() * visibleWidth();
        FloatParcelable closest = null;
        for (IBarDataSet set : data.dataSets) {
            for (Object item : ((e7.g_2) set).o) {
                FloatParcelable entry = (FloatParcelable) item;
                float distance = Math.abs(entry.firstValue - x);
                if (distance <= BAR_WIDTH / 2f && (closest == null || distance < Math.abs(closest.firstValue - x))) {
                    closest = entry;
                }
            }
        }
        return closest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasValues()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging only pans, with no fling momentum afterwards, unlike the library,
                    // which decelerates after a fling by default.
                    lowX = getLowestVisibleX() - (event.getX() - lastX) / content().width() * visibleWidth();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    select(entryAt(event.getX()));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry, or clears the highlight when it is null or already highlighted. */
    private void select(FloatParcelable hit) {
        if (hit == null || hit == highlighted) {
            highlighted = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = hit;
            if (marker != null) marker.refreshContent(hit);
            if (selectionListener != null) selectionListener.onValueSelected(hit);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        if (!hasValues()) {
            paint.setColor(0xFFF7BD51);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF c = content();
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        float yMin = yMin();
        float yMax = yMax();
        float step = (yMax - yMin) / 5f;
        if (axisLeft.p) step = Math.max(axisLeft.o, step);
        if (axisLeft.p) step = (float) Math.ceil(step / axisLeft.o) * axisLeft.o;
        // Steps are a fifth of the range, raised to a multiple of the granularity when it is
        // enabled, and x steps below are the granularity or 1; the library derives steps from its
        // label count instead.
        for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax; v += step) {
            float y = py(v, c);
            paint.setColor(Color.LTGRAY);
            if (axisLeft.q) canvas.drawLine(c.left, y, c.right, y, paint);
            paint.setColor(Color.DKGRAY);
            if (axisLeft.a) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v), c.left - 4 * dp, y, paint);
            }
            // Right-axis labels reuse the left axis's range and steps, while the library scales
            // the right axis from its own settings.
            if (axisRight.a) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.label(v), c.right + 4 * dp, y, paint);
            }
        }
        canvas.save();
        canvas.clipRect(c);
        for (IBarDataSet item : data.dataSets) {
            e7.g_2 set = (e7.g_2) item;
            for (int n = 0; n < set.o.size(); n++) {
                FloatParcelable entry = (FloatParcelable) set.o.get(n);
                if (drawBarShadow) {
                    paint.setColor(0xFFD7D7D7);
                    canvas.drawRect(px(entry.firstValue - BAR_WIDTH / 2f, c), c.top, px(entry.firstValue + BAR_WIDTH / 2f, c), c.bottom, paint);
                }
                if (entry instanceof e7.c_2) getBarBounds((e7.c_2) entry, rect);
                int color = set.colors[n % set.colors.length];
                // Highlights by darkening the bar's own color to three quarters, unlike the
                // library, which overlays the data set's highlight color.
                paint.setColor(entry == highlighted ? Color.rgb(Color.red(color) * 3 / 4, Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4) : color);
                canvas.drawRect(rect, paint);
            }
        }
        canvas.restore();
        if (xAxis.a) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            float xStep = xAxis.p ? xAxis.o : 1f;
            float high = getHighestVisibleX();
            for (float v = (float) Math.ceil(getLowestVisibleX() / xStep) * xStep; v <= high; v += xStep) {
                float x = px(v, c);
                float y = xAxis.D == 1 ? c.top - 4 * dp : c.bottom + paint.getTextSize() + 2 * dp;
                canvas.save();
                canvas.rotate(xAxis.C, x, y);
                canvas.drawText(xAxis.label(v), x, y, paint);
                canvas.restore();
            }
        }
        FloatParcelable shown = highlighted;
        if (shown != null && marker != null) {
            marker.measureToContent();
            float mx = Math.max(0, Math.min(getWidth() - marker.getWidth(), px(shown.firstValue, c) - marker.getWidth() / 2f));
            float my = Math.max(0, py(shown.secondValue, c) - marker.getHeight());
            canvas.save();
            canvas.translate(mx, my);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
