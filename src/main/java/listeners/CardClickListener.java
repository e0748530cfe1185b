package listeners;

import android.content.Intent;
import android.view.View;

import com.obvirex.AU.activities.DailyStatisticsActivity;
import com.obvirex.AU.activities.MonthlyStatisticsActivity;
import com.obvirex.AU.activities.StatisticsActivity;

import utils.DateUtils;

/**
 * Opens a chart from a statistics card. Ids 0 and 2 (today and day cards) open the daily chart
 * with the average day, ids 1 and 3 (month and month-detail cards) the monthly chart with the
 * average month.
 */
public final class CardClickListener implements View.OnClickListener {
    public final StatisticsActivity activity;
    public final long time;
    public final double percentage;
    public final int id;

    public CardClickListener(StatisticsActivity activity, long time, double percentage, int id) {
        this.activity = activity;
        this.time = time;
        this.percentage = percentage;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (id == 0 || id == 2) {
            intent = new Intent(activity, DailyStatisticsActivity.class);
            intent.putExtra("monthTime", DateUtils.formatDuration(activity, time));
            intent.putExtra("monthPercentage", (int) percentage);
        } else {
            intent = new Intent(activity, MonthlyStatisticsActivity.class);
            intent.putExtra("yearTime", DateUtils.formatDuration(activity, time));
            intent.putExtra("yearPercentage", (int) percentage);
        }
        activity.startActivity(intent);
    }
}
