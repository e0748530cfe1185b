// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Play Services Ads): a plain placeholder banner; loading an ad shows its label.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A grey, centred text box at least 50 dp tall, standing where a banner ad would be.
 */
public class AdManagerAdView extends TextView {
    public AdManagerAdView(Context context) {
        this(context, null);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(0xFF757575);
        setBackgroundColor(0xFFEEEEEE);
        setMinHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdManagerAdRequest request) {
        // Only sets fixed text; unlike the real view, it requests no ad and ignores the request.
        setText("Ad");
    }
}
