/*
 * Shows one day's per-app usage totals. loadData fetches the day's map from UsageDatabase, adds up
 * each entry's "totalTime" into total, shows that sum and the formatted date, and gives the map to
 * a new TodayAdapter. Loading starts in onResume, using the date that onViewCreated sets. Either
 * title view opens DatePickerFragment, whose choice comes back through onDateSet as a zero-padded
 * key that is loaded in turn. onItemClick opens DayDetailActivity with the row, date and total,
 * and updateReceiver listens for the "updated" local broadcast while the view exists.
 */
package app.stats;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.DayDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.usage.TodayAdapter;
import app.usage2.UsageDatabase;

import base.BaseDialogFragment;
import base.BaseFragment;

import broadcast.LocalBroadcastHub;

import listeners.ListUpdater;

import locale.LocaleHelper;

import receivers.RefreshReceiver;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import parcels.ListItemAnimator;

import utils.DateUtils;

public class DayFragment extends BaseFragment implements
        DatePickerDialog.OnDateSetListener, ListUpdater, View.OnClickListener {

    public final String tag = "FragmentToday";
    /**
     * Sum of every entry's "totalTime" for the loaded day; loadData resets it and onItemClick
     * sends it to the detail screen.
     */
    public long total = 0;
    public LinkedHashMap dataMap;
    public RecyclerView recyclerView;
    public TextView totalView;
    public TextView titleView;
    public TextView secondTitleView;

    public FirebaseAnalytics analytics;

    /**
     * Day key being shown; it starts as DateUtils.today() and each loadData call replaces it, so a
     * resume after picking a date reloads the picked day rather than today.
     */
    public String date;

    // Receiver for the "updated" local broadcast
    public final RefreshReceiver updateReceiver = new RefreshReceiver(3, this);

    @Override
    public final void onViewCreated() {
        called = true;
        // These views and the date must be set before onResume, because loadData writes to
        // totalView, titleView and recyclerView without null checks.
        recyclerView = rootView.findViewById(R.id.recycler_view_today);
        totalView = rootView.findViewById(R.id.textView_total_day);
        titleView = rootView.findViewById(R.id.textView_title);
        secondTitleView = rootView.findViewById(R.id.textView_title1);
        recyclerView.setItemAnimator(new ListItemAnimator());
        titleView.setOnClickListener(this);
        secondTitleView.setOnClickListener(this);
        date = DateUtils.today();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        analytics = FirebaseAnalytics.getInstance(getHostActivity());
        // Registration here is paired with unregistration in onDestroyView, so each created view
        // holds one registration of updateReceiver.
        LocalBroadcastHub.getInstance(getHostActivity()).registerReceiver(updateReceiver,
                new IntentFilter("updated"));

        View view = inflater.inflate(R.layout.fragment_fragment_day, container, false);
        return view;
    }

    @Override
    public final void onDestroyView() {
        LocalBroadcastHub.getInstance(getHostActivity()).unregisterReceiver(updateReceiver);
        called = true;
    }

    @Override
    public final void onResume() {
        called = true;
        loadData(date);
    }

    public final void loadData(String date) {

        // Reset first so that loading another day does not add to the previous day's sum.
        total = 0;

        this.date = date;
        UsageDatabase db = new UsageDatabase(getHostActivity());
        dataMap = UsageDatabase.getDayTotals(date);
        Log.d(tag, "onActivityCreated: " + dataMap);

        // Entries are visited in the map's iteration order, and each value is a map whose
        // "totalTime" is a numeric string; for example, values "1200" and "300" give a total of
        // 1500. A missing or non-numeric value makes Long.valueOf throw, which ends the load
        // before the views are updated.
        for (int i = 0; i < dataMap.size(); i++) {
            String key = (String) dataMap.keySet().toArray()[i];

            HashMap map = (HashMap) dataMap.get(key);
            total += Long.valueOf((String) map.get("totalTime"));
        }

        totalView.setText(DateUtils.formatDuration(getHostActivity(), total));
        titleView.setText(" ( " + DateUtils.formatDate(date) + " ) ");


        Context applicationContext = getHostActivity().getApplicationContext();
        // The same map is passed as both entries and filteredEntries, and this fragment is passed
        // as the ListUpdater whose onItemClick opens the detail screen.
        TodayAdapter y = new TodayAdapter();
        y.tag = "TodayAdaptor";
        y.updater = this;
        y.context = applicationContext;
        y.entries = dataMap;
        y.filteredEntries = dataMap;
        y.iconCache = new HashMap<>();
        recyclerView.setAdapter(y);
    }

    @Override
    public final void onItemClick(HashMap map) {
        Intent intent = new Intent(getHostActivity(), DayDetailActivity.class);
        // The row map, day key and day total travel as the extras "Today", "date" and "total".
        intent.putExtra("Today", map);
        intent.putExtra("date", date);
        intent.putExtra("total", total);
        launchActivity(intent);
    }

    @Override
    public final void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("ButtonId", view.getId());
        analytics.a(bundle,"ChangeDate");

        // The listener is this fragment, so the chosen day arrives in onDateSet, which builds the
        // key and calls loadData.
        DatePickerFragment date = new DatePickerFragment();

        date.listener = this;
        date.show(getHostActivity().P.r(), "datePicker");
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {

        // DatePicker months are zero-based, so 1 is added. The "00" pattern pads to two digits,
        // and Locale.US symbols keep the digits ASCII under any device locale; for example, month
        // index 0 and day 7 become "01" and "07".
        NumberFormat formatter = new DecimalFormat("00", DecimalFormatSymbols.getInstance(Locale.US));


        Log.d(tag, "onDateSet: " + year + "-" + formatter.format(monthOfYear + 1) + "-" + formatter.format(dayOfMonth));
        loadData(year + "-" + formatter.format(monthOfYear + 1) + "-" + formatter.format(dayOfMonth));
    }

    public static class DatePickerFragment extends BaseDialogFragment implements
        DatePickerDialog.OnDateSetListener {
        /**
         * Must be set before the dialog is shown, since onDateSet calls it without a null check.
         */
        public DatePickerDialog.OnDateSetListener listener;

        @Override
        public final void onAttach(Context context) {
            super.onAttach(LocaleHelper.wrap(context));
        }

        @Override
        public final Dialog onCreateDialog() {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getHostActivity(), this, year, month, day);
            // Capping the picker at the current moment keeps future days from being chosen.
            d.getDatePicker().setMaxDate(System.currentTimeMillis());
            return d;
        }

        @Override
        public final void onDateSet(DatePicker view, int year, int month, int day) {
            // The picker view is passed on as null; DayFragment.onDateSet does not read it.
            this.listener.onDateSet(null, year, month, day);
        }


    }
}
