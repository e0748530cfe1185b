package app.chart;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.obvirex.AU.activities.IntroActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.obvirex.AU.services.AccessibilityCheck;

import m1.h0_2;

/**
 * Click handler merged for several buttons. Id 1 is the intro's "grant permission" button
 * (target IntroActivity); ids 0, 2 and 3 are the day, month and year detail buttons (target the
 * PeriodAnimationListener that revealed them), which open the app's timeline. Id 4 is the
 * timeline's own button (target TimelineActivity), which opens the same date picker as its
 * calendar menu item.
 */
public final class FabClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public FabClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 1: {
                IntroActivity introActivity = (IntroActivity) target;
                Bundle bundle = new Bundle();
                bundle.putString("Dialog", "GrantPermission");
                bundle.putString("Screen", "IntroScreen");
                introActivity.analytics.a(bundle, "GrantPermission");
                // Watches for the permission while the user is in settings.
                Intent service = new Intent(introActivity, AccessibilityCheck.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    h0_2.s(introActivity, service);
                } else {
                    introActivity.startService(service);
                }
                introActivity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                return;
            }
            case 4: {
                TimelineActivity timelineActivity = (TimelineActivity) target;
                TimelineActivity.DatePickerFragment picker = new TimelineActivity.DatePickerFragment();
                picker.listener = timelineActivity;
                picker.k0(timelineActivity.P.r(), "datePicker");
                return;
            }
            default:
                ((PeriodAnimationListener) target).launchTimeline();
        }
    }
}
