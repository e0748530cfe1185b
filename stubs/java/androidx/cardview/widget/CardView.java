// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView): a frame with a raised, rounded white background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike AndroidX CardView, this stub ignores cardElevation, cardCornerRadius and
 * cardBackgroundColor in attrs.
 */
public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(0xFFFFFFFF);
            card.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
            setBackground(card);
        }
        setElevation(2 * context.getResources().getDisplayMetrics().density);
    }
}
