/*
 * Shows one year's per-app usage totals. loadData fetches the year's map from UsageDatabase, adds
 * up each entry's "totalTime", shows the total with the year as given, and gives the map to a
 * UsageAdapter. onViewCreated sets up the views and DateUtils.currentYear(), and onResume loads
 * that year. A click on either title opens YearPickerFragment, whose choice arrives in
 * onDurationChanged as an int and is loaded as its decimal text. Row clicks open
 * YearDetailActivity with the row, the year and the total.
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
import com.obvirex.AU.activities.YearDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.usage.UsageAdapter;
import app.usage2.UsageDatabase;

import base.BaseFragment;

import listeners.ListUpdater;

import java.util.HashMap;
import java.util.LinkedHashMap;

import parcels.ListItemAnimator;

import app.widget.DatePickerCallback;
import app.pickers.YearPickerFragment;

import utils.DateUtils;

public class YearFragment extends BaseFragment implements
        ListUpdater, View.OnClickListener, DatePickerCallback {

    public final String tag = "FragmentYear";
    public long total = 0;
    /**
     * Year key as text; loadData keeps it in step with the last loaded year, so onResume reloads
     * the picked year.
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
        // loadData writes to these views without null checks, so this must run before onResume.
        recyclerView = rootView.findViewById(R.id.recycler_view_year);
        totalView = rootView.findViewById(R.id.textView_total_year);
        titleView = rootView.findViewById(R.id.textView_title_year);
        secondTitleView = rootView.findViewById(R.id.textView6);
        recyclerView.setItemAnimator(new ListItemAnimator());
        titleView.setOnClickListener(this);
        secondTitleView.setOnClickListener(this);
        date = DateUtils.currentYear();
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        analytics = FirebaseAnalytics.getInstance(getHostActivity());
        return inflater.inflate(R.layout.fragment_fragment_year, container, false);
    }

    @Override
    public final void onResume() {
        called = true;
        loadData(date);
        Log.d(tag, "onDateSet: " + DateUtils.currentYear());
    }

    @Override
    public final void onDurationChanged(int year){
        Log.d(tag, "onDateSet: " + year);
        loadData(String.valueOf(year));
    }

    @Override
    public final void onItemClick(HashMap map) {
        Intent intent = new Intent(getHostActivity(), YearDetailActivity.class);
        intent.putExtra("Today", map);
        intent.putExtra("date", date);
        intent.putExtra("total", total);
        launchActivity(intent);
    }

    public final void loadData(String date) {
        this.date = date;
        // Reset so that loading another year does not add to the previous sum.
        total = 0;
        UsageDatabase db = new UsageDatabase(getHostActivity());

        dataMap = UsageDatabase.getYearTotals(date);

        Log.d(tag, "onActivityCreated: " + dataMap);


        // For example, "totalTime" values "600" and "900" give 1500. A missing or non-numeric
        // value makes Long.valueOf throw before the views are updated.
        for (int i = 0; i < dataMap.size(); i++) {
            String key = (String) dataMap.keySet().toArray()[i];

            HashMap map = (HashMap) dataMap.get(key);
            total += Long.valueOf((String) map.get("totalTime"));
        }
        totalView.setText(DateUtils.formatDuration(getHostActivity(), total));
        // Unlike the day and month screens, the year key is shown as it is, without
        // DateUtils.formatDate.
        titleView.setText(" ( " + date + " ) ");

        UsageAdapter y = new UsageAdapter(getHostActivity(), this, dataMap, 1);
        recyclerView.setAdapter(y);
    }


    @Override
    public final void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putInt("ButtonId", v.getId());
        analytics.a(bundle,"ChangeYear");
        YearPickerFragment dp = new YearPickerFragment();
        // The chosen year comes back through onDurationChanged, which reloads the list.
        dp.listener = this;
        dp.show(ownerManager, "MonthYearPickerDialog");

    }
}
