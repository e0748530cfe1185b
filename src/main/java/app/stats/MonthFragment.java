/*
 * Shows one month's per-app usage totals. loadData fetches the month's map from UsageDatabase,
 * adds up each entry's "totalTime", shows the total and the formatted month, and gives the map to
 * a UsageAdapter. onViewCreated sets up the views and the current month, and onResume then loads
 * that month. A click on either title opens MonthPickerFragment, whose choice comes back through
 * onMonthSelected as a zero-padded month key. Row clicks open MonthDetailActivity with the row,
 * the month key and the total.
 */
package app.stats;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.usage.UsageAdapter;
import app.usage2.UsageDatabase;

import base.BaseFragment;

import listeners.ListUpdater;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import parcels.ListItemAnimator;

import app.widget.DurationPickerListener;
import app.pickers.MonthPickerFragment;

import utils.DateUtils;

public class MonthFragment extends BaseFragment implements
        DurationPickerListener, ListUpdater, View.OnClickListener {

    public final String tag = "FragmentMonth";
    public long total = 0;
    /**
     * Month key; it starts as DateUtils.currentMonth() and then follows the last loaded month, so
     * onResume reloads whatever month was picked.
     */
    public String date;
    public LinkedHashMap dataMap;
    public RecyclerView recyclerView;
    public TextView totalView;
    public TextView titleView;
    public TextView secondTitleView;

    public FirebaseAnalytics analytics;

    @Override
    public final void onViewCreated() {
        called = true;
        // The views are found through requireRootView(), and loadData needs them set before
        // onResume runs.
        recyclerView = requireRootView().findViewById(R.id.recycler_view_month);
        totalView = requireRootView().findViewById(R.id.textView_total_month);
        titleView = requireRootView().findViewById(R.id.textView_title_month);
        secondTitleView = requireRootView().findViewById(R.id.textView_title_month1);
        recyclerView.setItemAnimator(new ListItemAnimator());
        titleView.setOnClickListener(this);
        secondTitleView.setOnClickListener(this);
        date = DateUtils.currentMonth();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        analytics = FirebaseAnalytics.getInstance(getHostActivity());
        return inflater.inflate(R.layout.fragment_fragment_month, container, false);
    }

    @Override
    public final void onResume() {
        called = true;
        Log.d(tag, "onDateSet: " + DateUtils.currentMonth());
        loadData(date);
    }

    @Override
    public final void onItemClick(HashMap map) {
        Intent intent = new Intent(getHostActivity(), MonthDetailActivity.class);
        intent.putExtra("Today", map);
        intent.putExtra("date", date);
        intent.putExtra("total", total);
        launchActivity(intent);
    }

    public final void loadData(String date) {

        // Reset so that picking another month does not add to the previous sum.
        total = 0;
        this.date = date;
        UsageDatabase db = new UsageDatabase(getHostActivity());

        dataMap = UsageDatabase.getMonthTotals(date);

        Log.d(tag, "onActivityCreated: " + dataMap);

        // For example, entries whose "totalTime" values are "5000" and "2500" give a total of
        // 7500. A missing or non-numeric value makes Long.valueOf throw and stops the load before
        // the views change.
        for (int i = 0; i < dataMap.size(); i++) {
            String key = (String) dataMap.keySet().toArray()[i];

            HashMap map = (HashMap) dataMap.get(key);
            total += Long.valueOf((String) map.get("totalTime"));
        }
        totalView.setText(DateUtils.formatDuration(getHostActivity(), total));
        titleView.setText(" ( " + DateUtils.formatDate(date) + " ) ");

        UsageAdapter y = new UsageAdapter(getHostActivity(), this, dataMap, 0);
        recyclerView.setAdapter(y);
    }

    @Override
    public final void onMonthSelected(int year, int month) {

        // The month arrives zero-based, since the picker is seeded from Calendar.MONTH, so 1 is
        // added and the result is padded with ASCII digits; for example, month 11 becomes "12".
        NumberFormat formatter = new DecimalFormat("00", DecimalFormatSymbols.getInstance(Locale.US));
        Log.d(tag, "onDateSet: " + year + "-" + formatter.format(month + 1));
        loadData(year + "-" + formatter.format(month + 1));
    }


    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("ButtonId", v.getId());
        analytics.a(bundle,"ChangeMonth");

        Calendar c = Calendar.getInstance(Locale.getDefault());
        // The picker starts at the current year and month, not at the month being shown. Its
        // choice returns to onMonthSelected because the listener is this fragment.
        MonthPickerFragment d = MonthPickerFragment.newInstance(c.get(Calendar.YEAR), c.get(Calendar.MONTH), System.currentTimeMillis());
        d.listener = this;
        d.show(getOwnerManager(), null);
    }

}
