/*
 * Waits for the ads SDK to finish starting, then searches one screen's whole window for its banner
 * view, depth first from the decor view. When a banner exists, it is handed to the screen that $id
 * picks, through a field or a setter, and only then asked to load an ad with a default request. A
 * screen without a banner is left untouched and gets no request.
 */
package app.chart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obvirex.AU.activities.AboutUsActivity;
import com.obvirex.AU.activities.AppManagerActivity;
import com.obvirex.AU.activities.DailyStatisticsActivity;
import com.obvirex.AU.activities.DayDetailActivity;
import com.obvirex.AU.activities.ExcludeAppsActivity;
import com.obvirex.AU.activities.ExportActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.obvirex.AU.activities.MonthlyStatisticsActivity;
import com.obvirex.AU.activities.NotificationsSettingsActivity;
import com.obvirex.AU.activities.SettingsActivity;
import com.obvirex.AU.activities.StatisticsActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.obvirex.AU.activities.YearDetailActivity;

/**
 * Once the ads SDK is ready, finds the banner in the screen's layout, keeps it in that screen's
 * adView field and loads an ad into it. $id names the screen, in the order of the activity names.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final Activity activity;
    /**
     * 0 about us, 1 app manager, 2 daily statistics, 3 day detail, 4 exclude apps, 5 export, 6
     * main, 7 month detail, 8 monthly statistics, 9 notification settings, 10 settings, 11
     * statistics, 12 timeline; any other value is treated as year detail.
     */
    public final int $id;

    public MobileAdsInitListener(Activity activity, int id) {
        this.activity = activity;
        this.$id = id;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The decor view is the window's root, so the search covers every view in the window, not
        // only the content layout.
        AdManagerAdView adView = findAdView(activity.getWindow().getDecorView());
        // A screen whose layout has no banner shows no ad.
        if (adView == null) {
            return;
        }
        switch (this.$id) {
            case 0:
                ((AboutUsActivity) activity).adView = adView;
                break;
            case 1:
                ((AppManagerActivity) activity).setAdView(adView);
                break;
            case 2:
                ((DailyStatisticsActivity) activity).adView = adView;
                break;
            case 3:
                ((DayDetailActivity) activity).adView = adView;
                break;
            case 4:
                ((ExcludeAppsActivity) activity).adView = adView;
                break;
            case 5:
                ((ExportActivity) activity).adView = adView;
                break;
            case 6:
                ((MainActivity) activity).adView = adView;
                break;
            case 7:
                ((MonthDetailActivity) activity).adView = adView;
                break;
            case 8:
                ((MonthlyStatisticsActivity) activity).setAdView(adView);
                break;
            case 9:
                ((NotificationsSettingsActivity) activity).adView = adView;
                break;
            case 10:
                ((SettingsActivity) activity).adView = adView;
                break;
            case 11:
                ((StatisticsActivity) activity).adView = adView;
                break;
            case 12:
                ((TimelineActivity) activity).adView = adView;
                break;
            default:
                ((YearDetailActivity) activity).adView = adView;
                break;
        }
        // The request goes out after the screen holds the view, so the screen's field is already
        // set when the ad starts loading.
        adView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Pre-order search: a view is checked before its children, and children are checked in index
     * order, so the first banner met wins. For example, if child 0 of the root holds a nested
     * banner and child 1 is itself a banner, the nested one in child 0 is returned.
     */
    private static AdManagerAdView findAdView(View view) {
        if (view instanceof AdManagerAdView) {
            return (AdManagerAdView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdManagerAdView found = findAdView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
