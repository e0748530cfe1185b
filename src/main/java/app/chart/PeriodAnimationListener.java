/*
 * Once a chart animation finishes, this listener reveals and fills the floating action button of
 * the detail activity that a ChartLoadTask targets. periodIndex picks the activity: 0 means day, 1
 * means month and anything else means year. The button shows the installed app's icon, and the
 * type label reads system or downloaded. When the package can't be looked up, the name and logo
 * stored in UsageDatabase are used instead. Each button gets a FabClickListener holding this
 * instance, and launchTimeline opens TimelineActivity for the same package and period.
 */
package app.chart;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.DayDetailActivity;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.obvirex.AU.activities.YearDetailActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.usage2.UsageDatabase;

public final class PeriodAnimationListener implements Animation.AnimationListener {

    /**
     * Chooses the branch in both switches: 0 casts the target to DayDetailActivity, 1 to
     * MonthDetailActivity, and any other value, negatives included, to YearDetailActivity.
     */
    public final int periodIndex;
    /**
     * Declared as a raw AsyncTask, but every use casts it to ChartLoadTask, and its target must be
     * the activity class that matches periodIndex, or a ClassCastException is thrown.
     */
    public final AsyncTask holder;

    public PeriodAnimationListener(AsyncTask holder, int periodIndex) {
        this.periodIndex = periodIndex;
        this.holder = holder;
    }

    /**
     * Starts TimelineActivity from the detail activity itself, sending the package name as "pkg"
     * and a period word as "period". For example, periodIndex 1 reads pkgName from
     * MonthDetailActivity.todayData and sends "month".
     */
    public final void launchTimeline() {
        switch (periodIndex) {
            case 0: {
                ChartLoadTask task = (ChartLoadTask) holder;
                Intent launchTimeline = new Intent(((DayDetailActivity) task.target), TimelineActivity.class);
                // The day activity keeps its record in todayUsage, while the month and year
                // activities use todayData; the value under "pkgName" is cast to String.
                launchTimeline.putExtra("pkg", (String) ((DayDetailActivity) task.target).todayUsage.get("pkgName"));
                launchTimeline.putExtra("period", "day");
                ((DayDetailActivity) task.target).startActivity(launchTimeline);
                break;
            }
            case 1: {
                ChartLoadTask task = (ChartLoadTask) holder;
                Intent launchTimeline = new Intent(((MonthDetailActivity) task.target), TimelineActivity.class);
                launchTimeline.putExtra("pkg", (String) ((MonthDetailActivity) task.target).todayData.get("pkgName"));
                launchTimeline.putExtra("period", "month");
                ((MonthDetailActivity) task.target).startActivity(launchTimeline);
                break;
            }
            // Reached for any index other than 0 and 1, not just 2, so it acts as the year case.
            default: {
                ChartLoadTask task = (ChartLoadTask) holder;
                Intent launchTimeline = new Intent(((YearDetailActivity) task.target), TimelineActivity.class);
                launchTimeline.putExtra("pkg", (String) ((YearDetailActivity) task.target).todayData.get("pkgName"));
                launchTimeline.putExtra("period", "year");
                ((YearDetailActivity) task.target).startActivity(launchTimeline);
                break;

            }

        }
    }

    /**
     * The three branches differ only in the activity class, the field holding the record
     * (todayUsage or todayData), the label view (typeView or typeText) and the number given to
     * FabClickListener.
     */
    @Override
    public final void onAnimationEnd(Animation arg0) {
        switch (periodIndex) {

            case 0: {
                ChartLoadTask task = (ChartLoadTask) holder;
                FloatingActionButton fab;
                fab = ((DayDetailActivity) task.target).findViewById(R.id.fab);
                fab.f(true);
                Animation fade_in = AnimationUtils.loadAnimation((DayDetailActivity) task.target, android.R.anim.fade_in);
                // Replaces the platform fade_in's own duration, so the button fades in over 600
                // ms.
                fade_in.setDuration(600);
                fab.startAnimation(fade_in);
                try {
                    // getApplicationInfo throws when the package is not installed on the device,
                    // which sends control to the fallback below; flags 0 asks for no extra
                    // metadata.
                    final android.content.pm.ApplicationInfo info = ((DayDetailActivity) task.target).getPackageManager().getApplicationInfo((String) ((DayDetailActivity) task.target).todayUsage.get("pkgName"), 0);
                    fab.setImageDrawable(info.loadIcon(((DayDetailActivity) task.target).getPackageManager()));
                    // FLAG_SYSTEM is the bit value 1, so the masked result is either 1 or 0 and
                    // comparing it to 1 tests that single bit.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        ((DayDetailActivity) task.target).typeView.setText(R.string.system);
                    } else {
                        ((DayDetailActivity) task.target).typeView.setText(R.string.downloaded);
                    }
                } catch (Exception ex) {
                    // Any Exception lands here, not only a failed lookup, so a failure while
                    // loading the icon or setting the label also takes this fallback.
                    ex.printStackTrace();
                    // Package info unavailable: fall back to the stored name and logo
                    ((DayDetailActivity) task.target).H().h0((CharSequence) UsageDatabase.getAppInfo((String) ((DayDetailActivity) task.target).todayUsage.get("pkgName")).get("appName"));
                    // A null logo leaves whatever image the button already shows.
                    Bitmap pkgIcon = UsageDatabase.loadAppLogo((String) ((DayDetailActivity) task.target).todayUsage.get("pkgName"));
                    if (pkgIcon != null)
                        fab.setImageBitmap(pkgIcon);
                }
                // The day branch passes 0 together with this listener to the click handler.
                fab.setOnClickListener(new FabClickListener(0, this));

            }
            break;
            case 1: {
                ChartLoadTask task = (ChartLoadTask) holder;
                FloatingActionButton fab;
                fab = ((MonthDetailActivity) task.target).findViewById(R.id.fab);
                fab.f(true);
                Animation fade_in = AnimationUtils.loadAnimation((MonthDetailActivity) task.target, android.R.anim.fade_in);
                fade_in.setDuration(600);
                fab.startAnimation(fade_in);
                try {
                    final android.content.pm.ApplicationInfo info = ((MonthDetailActivity) task.target).getPackageManager().getApplicationInfo((String) ((MonthDetailActivity) task.target).todayData.get("pkgName"), 0);
                    fab.setImageDrawable(info.loadIcon(((MonthDetailActivity) task.target).getPackageManager()));
                    // The same bit test as the day branch, but the month activity names its label
                    // typeText.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        ((MonthDetailActivity) task.target).typeText.setText(R.string.system);
                    } else {
                        ((MonthDetailActivity) task.target).typeText.setText(R.string.downloaded);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Package info unavailable: fall back to the stored name and logo
                    ((MonthDetailActivity) task.target).H().h0((CharSequence) UsageDatabase.getAppInfo((String) ((MonthDetailActivity) task.target).todayData.get("pkgName")).get("appName"));
                    Bitmap pkgIcon = UsageDatabase.loadAppLogo((String) ((MonthDetailActivity) task.target).todayData.get("pkgName"));
                    if (pkgIcon != null)
                        fab.setImageBitmap(pkgIcon);
                }
                // The month branch passes 2 here, not its periodIndex of 1.
                fab.setOnClickListener(new FabClickListener(2, this));
            }
            break;
            // Taken for every periodIndex other than 0 and 1.
            default: {
                ChartLoadTask task = (ChartLoadTask) holder;
                FloatingActionButton fab;
                fab = ((YearDetailActivity) task.target).findViewById(R.id.fab);
                fab.f(true);
                Animation fade_in = AnimationUtils.loadAnimation((YearDetailActivity) task.target, android.R.anim.fade_in);
                fade_in.setDuration(600);
                fab.startAnimation(fade_in);
                try {
                    final android.content.pm.ApplicationInfo info = ((YearDetailActivity) task.target).getPackageManager().getApplicationInfo((String) ((YearDetailActivity) task.target).todayData.get("pkgName"), 0);
                    fab.setImageDrawable(info.loadIcon(((YearDetailActivity) task.target).getPackageManager()));
                    // An app without the system bit is labelled downloaded, whatever its install
                    // source.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        ((YearDetailActivity) task.target).typeView.setText(R.string.system);
                    } else {
                        ((YearDetailActivity) task.target).typeView.setText(R.string.downloaded);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Package info unavailable: fall back to the stored name and logo
                    ((YearDetailActivity) task.target).H().h0((CharSequence) UsageDatabase.getAppInfo((String) ((YearDetailActivity) task.target).todayData.get("pkgName")).get("appName"));
                    Bitmap pkgIcon = UsageDatabase.loadAppLogo((String) ((YearDetailActivity) task.target).todayData.get("pkgName"));
                    if (pkgIcon != null)
                        fab.setImageBitmap(pkgIcon);
                }
                // The year branch passes 3, so the numbers given to FabClickListener (0, 2, 3) do
                // not follow periodIndex.
                fab.setOnClickListener(new FabClickListener(3, this));
            }
            break;
        }
    }

    /**
     * Repeats and the start of the animation need no work; only its end changes the UI.
     */
    @Override
    public final void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public final void onAnimationStart(Animation arg0) {

    }


}
