// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (AndroidX AppCompat): three bars that turn into a back arrow as progress goes from 0 to 1.
package j;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class j_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int size;
    private final float barLength;
    private final float barThickness;
    private final float barGap;
    private float progress;

    /**
     * Sizes are fixed at 24, 18, 2 and 3 dp and the colour at white; the library reads them from
     * the drawerArrowStyle theme.
     */
    public j_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        barLength = 18 * density;
        barThickness = 2 * density;
        barGap = 3 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(barThickness);
        paint.setColor(0xFFFFFFFF);
    }

    /** 0 shows the bars, 1 the arrow. */
    public void setProgress(float value) {
        if (progress != value) {
            progress = value;
            invalidateSelf();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Derived from the bar length, where the library reads the arrow head and shaft lengths
        // from the theme.
        float arrowHeadLength = (float) Math.sqrt(barLength * barLength / 2f);
        float arrowHeadBar = lerp(barLength, arrowHeadLength, progress);
        float arrowShaft = lerp(barLength, barLength - barThickness, progress);
        float rotation = lerp(0f, 45f, progress);
        float arrowWidth = (float) Math.round(Math.cos(Math.toRadians(rotation)) * arrowHeadBar);
        float arrowHeight = (float) Math.round(Math.sin(Math.toRadians(rotation)) * arrowHeadBar);
        float topBottomBarOffset = lerp(barGap + barThickness, 0f, progress);
        path.rewind();
        path.moveTo(-arrowShaft / 2f, 0);
        path.rLineTo(arrowShaft, 0);
        path.moveTo(-arrowShaft / 2f, topBottomBarOffset);
        path.rLineTo(arrowWidth, arrowHeight);
        path.moveTo(-arrowShaft / 2f, -topBottomBarOffset);
        path.rLineTo(arrowWidth, -arrowHeight);
        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY());
        if (progress > 0f) {
            // Always spins; the stub has no spin, direction or mirror settings.
            canvas.rotate(180f * progress * (getLayoutDirection() == 1 ? -1 : 1) + 180f);
        }
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
