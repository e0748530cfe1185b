// Stand-in for uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt (tap-target prompt): an overlay that circles the target with the prompt's texts.
package ye;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ze.c_2;

public class h_2 {
    public final c_2 options;
    public final PromptView view;
    private int state;

    public h_2(c_2 options) {
        this.options = options;
        this.view = new PromptView(options.activity);
    }

    public int getState() {
        return state;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) options.activity.getWindow().getDecorView();
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Revealing and revealed are reported back to back with no reveal animation. The library
        // moves to revealed only when its reveal animation ends.
        setState(1);
        setState(2);
    }

    /** finish */
    public void d() {
        if (view.getParent() == null) {
            return;
        }
        // Finishing and finished are reported back to back, and the view is removed at once. The
        // library runs a finish animation between the two states.
        setState(7);
        remove();
        setState(4);
    }

    /** dismiss */
    public void dismiss() {
        if (view.getParent() == null) {
            return;
        }
        // Dismissing and dismissed likewise bracket an immediate removal instead of the library's
        // dismiss animation, so the interpolator in options.p is never used in this stub.
        setState(5);
        remove();
        setState(6);
    }

    private void remove() {
        ((ViewGroup) view.getParent()).removeView(view);
    }

    private void setState(int newState) {
        state = newState;
        if (options.s != null) {
            options.s.a(this, newState);
        }
    }

    @SuppressLint("ViewConstructor")
    public class PromptView extends View {
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint focal = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint primary = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint secondary = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final RectF focalBounds = new RectF();

        PromptView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            background.setColor(0xF43F51B5);
            focal.setColor(0xFFFFFFFF);
            primary.setColor(0xFFFFFFFF);
            primary.setTextSize(20 * density);
            primary.setFakeBoldText(true);
            secondary.setColor(0xE6FFFFFF);
            secondary.setTextSize(16 * density);
        }

        /** The target's bounds in this overlay, widened by a margin. */
        RectF focalBounds() {
            int[] mine = new int[2];
            int[] its = new int[2];
            getLocationInWindow(mine);
            options.target.getLocationInWindow(its);
            float margin = 8 * getResources().getDisplayMetrics().density;
            float left = its[0] - mine[0];
            float top = its[1] - mine[1];
            focalBounds.set(left - margin, top - margin,
                    left + options.target.getWidth() + margin, top + options.target.getHeight() + margin);
            return focalBounds;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF f = focalBounds();
            float density = getResources().getDisplayMetrics().density;
            int textWidth = Math.max(1, getWidth() - Math.round(64 * density));
            StaticLayout title = new StaticLayout(options.d == null ? "" : options.d, primary, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            StaticLayout text = new StaticLayout(options.e == null ? "" : options.e, secondary, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            boolean below = f.centerY() < getHeight() / 2f;
            float textTop = below ? f.bottom + 24 * density : f.top - 24 * density - title.getHeight() - text.getHeight();
            // The background reaches past the text block's farthest corner, so the texts lie wholly on it.
            float textLeft = 32 * density;
            float textBottom = textTop + title.getHeight() + text.getHeight();
            float dx = Math.max(Math.abs(f.centerX() - textLeft), Math.abs(textLeft + textWidth - f.centerX()));
            float dy = Math.max(Math.abs(f.centerY() - textTop), Math.abs(textBottom - f.centerY()));
            float radius = Math.max((float) Math.hypot(dx, dy) + 16 * density, Math.max(f.width(), f.height()) / 2f);
            canvas.drawCircle(f.centerX(), f.centerY(), radius, background);
            if (options.M != null) {
                canvas.drawRect(f, focal);
            } else {
                canvas.drawCircle(f.centerX(), f.centerY(), Math.max(f.width(), f.height()) / 2f, focal);
            }
            if (options.q != null) {
                Rect icon = new Rect(0, 0, options.q.getIntrinsicWidth(), options.q.getIntrinsicHeight());
                icon.offsetTo(Math.round(f.centerX() - icon.width() / 2f), Math.round(f.centerY() - icon.height() / 2f));
                options.q.setBounds(icon);
                options.q.draw(canvas);
            }
            canvas.save();
            canvas.translate(textLeft, textTop);
            title.draw(canvas);
            canvas.translate(0, title.getHeight());
            text.draw(canvas);
            canvas.restore();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            if (focalBounds().contains(event.getX(), event.getY())) {
                setState(3);
                if (options.w) {
                    d();
                }
                return options.x;
            }
            setState(8);
            if (options.v) {
                dismiss();
            }
            return true;
        }
    }
}
