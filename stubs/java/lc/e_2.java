// Stand-in for io.github.dreierf.materialintroscreen.MaterialIntroActivity (material-intro-screen): pages through the slides with back and next, showing a slide's message button.
package lc;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import i.s_2;

/**
 * Builds its screen in code, with no page indicator or skip button, where the library inflates a
 * layout that has both.
 */
public class e_2 extends s_2 {
    public ArgbEvaluator g0;
    /** message-button behaviours keyed by slide position */
    public SparseArray<f_2> p0;
    public SwipeableViewPager W;
    /** back button translations */
    public ViewTranslationWrapper i0;
    public SlidesAdapter Y;
    private FrameLayout root;
    private Button backButton;
    private Button nextButton;
    private Button messageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        root = new FrameLayout(this);
        W = new SwipeableViewPager(this);
        W.setId(View.generateViewId());
        FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerParams.bottomMargin = Math.round(120 * density);
        root.addView(W, pagerParams);

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        messageButton = new Button(this);
        messageButton.setVisibility(View.GONE);
        bottom.addView(messageButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout navigation = new LinearLayout(this);
        navigation.setOrientation(LinearLayout.HORIZONTAL);
        backButton = new Button(this);
        backButton.setText("\u2039");
        nextButton = new Button(this);
        View space = new View(this);
        navigation.addView(backButton);
        navigation.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        navigation.addView(nextButton);
        bottom.addView(navigation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        int pad = Math.round(16 * density);
        bottom.setPadding(pad, pad, pad, pad);
        root.addView(bottom, bottomParams);
        setContentView(root);

        i0 = new ViewTranslationWrapper(backButton);
        Y = new SlidesAdapter(P.r());
        W.setAdapter(Y);
        W.addOnPageChangeListener(this::showPage);
        backButton.setOnClickListener(v -> W.setCurrentItem(W.getCurrentItem() - 1));
        // Moves on with no canMoveFurther check of the current slide, which the library makes
        // before leaving a slide.
        nextButton.setOnClickListener(v -> {
            if (W.getCurrentItem() < Y.c() - 1) {
                W.setCurrentItem(W.getCurrentItem() + 1);
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showPage(W.getCurrentItem());
    }

    private void showPage(int position) {
        if (position >= Y.c()) {
            return;
        }
        h_2 slide = Y.i.get(position);
        // Colours switch at once when a page is selected, where the library blends them as the
        // pager scrolls.
        root.setBackgroundColor(slide.backgroundColor());
        int buttons = slide.buttonsColor();
        backButton.setBackgroundColor(buttons);
        nextButton.setBackgroundColor(buttons);
        backButton.setTextColor(0xFFFFFFFF);
        nextButton.setTextColor(0xFFFFFFFF);
        nextButton.setText(position == Y.c() - 1 ? "\u2713" : "\u203A");
        i0.enter(position == 0 ? 0f : 1f);
        backButton.setEnabled(position > 0);
        f_2 behaviour = p0 == null ? null : p0.get(position);
        if (behaviour != null) {
            messageButton.setText(behaviour.b);
            messageButton.setOnClickListener(behaviour.a);
            messageButton.setBackgroundColor(buttons);
            messageButton.setTextColor(0xFFFFFFFF);
            messageButton.setVisibility(View.VISIBLE);
        } else {
            messageButton.setVisibility(View.GONE);
        }
    }
}
