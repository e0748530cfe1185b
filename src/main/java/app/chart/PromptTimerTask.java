/*
 * Timer task that, when it fires, moves to the activity's UI thread, where one first-run
 * tap-target prompt chosen by $id is built. Ids 0 to 3 work on MainActivity: the navigation-menu
 * prompt, the today-list prompt and two prompts that wait until at least one whole day has passed
 * since the stored Done_setup_date. Any other id works on TimelineActivity with a similar
 * date-gated prompt. Each prompt gets a result listener whose id pairs it with the matching
 * PromptResultListener or PromptStateListener branch.
 */
package app.chart;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.TimelineActivity;

import app.prompts.PromptStateListener;
import c.DelayedTask;
import app.usage2.UsageDatabase;
import utils.DateUtils;
import f4.b0_2;
import i.s_2;

import java.util.Calendar;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class PromptTimerTask extends TimerTask {
    public static final int DEFAULT_STATE;
    /**
     * Chooses both the activity type that is cast to and the prompt; 0 to 3 require a
     * MainActivity, anything else a TimelineActivity.
     */
    public final int $id;
    public final s_2 activity;

    static {
        DEFAULT_STATE = 0;
    }

    public PromptTimerTask(s_2 appCompatActivity, int id) {
        this.$id = id;
        this.activity = appCompatActivity;
    }

    // Shows the tap-target prompt that belongs to this task's id when its conditions hold.
    public final void showPrompt() {
        switch (this.$id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Every MainActivity branch returns early while drawerLayout.o() is true, so no
                // prompt appears in that state.
                if (mainActivity.drawerLayout.o()) {
                    return;
                }
                mainActivity.drawerLayout.c(Gravity.LEFT);
                // Builder or view-lookup failures are printed and the prompt is skipped instead of
                // the exception reaching the UI thread.
                try {
                    ze.c_2 builder = new ye.e_2(mainActivity);
                    builder.d = mainActivity.getString(R.string.prompt_navigation_title);
                    builder.e = mainActivity.getString(R.string.prompt_navigation_desc);
                    builder.p = new a4.b_2();
                    builder.q = compat.TimelineIconHelper.getDrawable(mainActivity, R.drawable.ic_menu);
                    builder.v = false;
                    builder.w = false;
                    builder.x = true;
                    // The prompt targets the toolbar's child at index 1; the timeline prompts
                    // below use index 2.
                    builder.b(((Toolbar) mainActivity.findViewById(R.id.toolbar)).getChildAt(1));
                    // Listener id 1 makes the result handler record the navigation prompt.
                    builder.s = new PromptResultListener(mainActivity, 1);
                    builder.c();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.activity;
                // Ids 1 and 2 only run when the first tab is selected.
                if (mainActivity2.tabLayout.getSelectedTabPosition() != 0 || mainActivity2.drawerLayout.o()) {
                    return;
                }
                mainActivity2.drawerLayout.c(Gravity.LEFT);
                try {
                    new UsageDatabase(mainActivity2);
                    // The list prompt needs at least one entry in today's totals; an empty list
                    // returns without a prompt.
                    if (UsageDatabase.getDayTotals(DateUtils.today()).size() > 0) {
                        RecyclerView view = (RecyclerView) mainActivity2.findViewById(R.id.recycler_view_today);
                        ze.c_2 builder2 = new ye.e_2(mainActivity2);
                        // The first child view of the today list is the prompt target.
                        builder2.b(view.getChildAt(0));
                        builder2.d = mainActivity2.getString(R.string.prompt_recycler_title);
                        builder2.v = false;
                        builder2.w = false;
                        builder2.x = true;
                        builder2.e = mainActivity2.getString(R.string.prompt_recycler_desc);
                        builder2.M = new bf.b_2();
                        builder2.s = new PromptResultListener(mainActivity2, 3);
                        builder2.c();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                MainActivity mainActivity3 = (MainActivity) this.activity;
                if (mainActivity3.tabLayout.getSelectedTabPosition() != 0 || mainActivity3.drawerLayout.o()) {
                    return;
                }
                mainActivity3.drawerLayout.c(Gravity.LEFT);
                // The preferences file name comes from b0_2.b, the same call used by every
                // date-gated branch here.
                SharedPreferences sharedPreferences = mainActivity3.getSharedPreferences(b0_2.b(mainActivity3), Context.MODE_PRIVATE);
                long timeInMillis = Calendar.getInstance().getTimeInMillis() - sharedPreferences.getLong("Done_setup_date", 0L);
                // toDays truncates, so the prompt waits for a full day. For example, 30 hours
                // since setup is 108,000,000 ms, which gives 1 and a prompt, while 20 hours gives
                // 0 and none. A missing Done_setup_date defaults to 0, so the difference is the
                // whole current epoch time and days is far above 0.
                long days = TimeUnit.MILLISECONDS.toDays(timeInMillis);
                String str = mainActivity3.TAG;
                Log.d(str, "onCreate: " + days);
                if (days > 0) {
                    ze.c_2 builder3 = new ye.e_2(mainActivity3);
                    builder3.d = mainActivity3.getString(R.string.prompt_changedate_title);
                    builder3.e = mainActivity3.getString(R.string.prompt_changedate_desc);
                    builder3.p = new a4.b_2();
                    // This prompt targets the title text view instead of a toolbar child.
                    builder3.b((TextView) mainActivity3.findViewById(R.id.textView_title));
                    builder3.v = false;
                    builder3.w = false;
                    builder3.x = true;
                    builder3.s = new PromptResultListener(mainActivity3, 0);
                    builder3.c();
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = (MainActivity) this.activity;
                if (mainActivity4.drawerLayout.o()) {
                    return;
                }
                // Unlike id 2, this branch does not check the selected tab and is wrapped in try,
                // so its failures are printed instead of thrown.
                try {
                    SharedPreferences sharedPreferences2 = mainActivity4.getSharedPreferences(b0_2.b(mainActivity4), Context.MODE_PRIVATE);
                    long timeInMillis2 = Calendar.getInstance().getTimeInMillis() - sharedPreferences2.getLong("Done_setup_date", 0L);
                    long days2 = TimeUnit.MILLISECONDS.toDays(timeInMillis2);
                    String str2 = mainActivity4.TAG;
                    Log.d(str2, "onCreate: " + days2);
                    if (days2 > 0) {
                        ze.c_2 builder4 = new ye.e_2(mainActivity4);
                        builder4.d = mainActivity4.getString(R.string.timeline);
                        builder4.e = mainActivity4.getString(R.string.introthree);
                        builder4.p = new a4.b_2();
                        builder4.q = compat.TimelineIconHelper.getDrawable(mainActivity4, R.drawable.ic_timeline);
                        builder4.v = false;
                        builder4.w = false;
                        builder4.x = true;
                        builder4.b(((Toolbar) mainActivity4.findViewById(R.id.toolbar)).getChildAt(2));
                        builder4.s = new PromptResultListener(mainActivity4, 2);
                        builder4.c();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Any id above 3 lands here, and this branch has no try, so exceptions from the
            // builder propagate.
            default:
                TimelineActivity timelineActivity = (TimelineActivity) this.activity;
                timelineActivity.getClass();
                // getClass throws NullPointerException if the activity is null.
                SharedPreferences sharedPreferences3 = timelineActivity.getSharedPreferences(b0_2.b(timelineActivity), Context.MODE_PRIVATE);
                long timeInMillis3 = Calendar.getInstance().getTimeInMillis() - sharedPreferences3.getLong("Done_setup_date", 0L);
                long days3 = TimeUnit.MILLISECONDS.toDays(timeInMillis3);
                Log.d("TimelineActivity", "onCreate: " + days3);
                if (days3 > 0) {
                    ze.c_2 builder5 = new ye.e_2(timelineActivity);
                    builder5.d = timelineActivity.getString(R.string.prompt_changedate_title);
                    builder5.e = timelineActivity.getString(R.string.prompt_changedate_desc);
                    builder5.p = new a4.b_2();
                    builder5.q = compat.TimelineIconHelper.getDrawable(timelineActivity, R.drawable.ic_date_range_black_24dp);
                    builder5.v = false;
                    builder5.w = false;
                    builder5.x = true;
                    builder5.b(((Toolbar) timelineActivity.findViewById(R.id.toolbar)).getChildAt(2));
                    // The timeline screen reports results through PromptStateListener with id 1
                    // instead of PromptResultListener.
                    builder5.s = new PromptStateListener(1, timelineActivity);
                    builder5.c();
                    return;
                }
                return;
        }
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // TimerTask runs on the Timer's background thread, so each branch hands a DelayedTask to
        // runOnUiThread for the view work. Ids 0, 1, 2 and 3 use codes 15 to 18, and any other id
        // uses 19.
        switch (this.$id) {
            case 0:
                ((MainActivity) this.activity).runOnUiThread(new DelayedTask(15, this));
                return;
            case 1:
                ((MainActivity) this.activity).runOnUiThread(new DelayedTask(16, this));
                return;
            case 2:
                ((MainActivity) this.activity).runOnUiThread(new DelayedTask(17, this));
                return;
            case 3:
                ((MainActivity) this.activity).runOnUiThread(new DelayedTask(18, this));
                return;
            default:
                ((TimelineActivity) this.activity).runOnUiThread(new DelayedTask(19, this));
                return;
        }
    }
}
