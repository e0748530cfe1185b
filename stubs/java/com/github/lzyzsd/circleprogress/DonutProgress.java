// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress (circle progress library): a ring filled to a percentage, with the percentage as text in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike the library view, which extends View and styles itself from its donut XML attributes,
 * this one ignores attrs for styling and uses fixed ring colors.
 */
public class DonutProgress extends TextView {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(10 * context.getResources().getDisplayMetrics().density);
        setProgress(0);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(progress + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        ring.setColor(0xFFCCCCCC);
        canvas.drawArc(box, 0, 360, false, ring);
        ring.setColor(0xFF3F51B5);
        canvas.drawArc(box, -90, 360f * Math.max(0, Math.min(100, progress)) / 100f, false, ring);
        super.onDraw(canvas);
    }
}
