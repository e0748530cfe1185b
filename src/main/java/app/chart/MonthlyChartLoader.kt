/*
 * Builds the monthly usage bar chart for the activity's current year. load queries the MonthTotal
 * table once per month and sums totalTime into twelve string totals stored on the activity. It
 * converts those totals into bar entries, then either updates the chart's existing first data set
 * or creates a new one. Finally it limits the visible window, hides the legend and animates the
 * graph card into view.
 */
package app.chart

import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import com.obvirex.AU.R
import com.obvirex.AU.activities.MonthlyStatisticsActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.ColorTemplate
import database.DatabaseHelper
import utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthlyChartLoader(private val activity: MonthlyStatisticsActivity) {

    fun load() {
        // Fails fast when the activity's markerHelper has not been initialized yet
        activity.markerHelper
        val yearText: String = DateUtils.currentYear()
        val readableDatabase = DatabaseHelper.instance.readableDatabase
        val items = ArrayList<String>()
        val calendar: Calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy")
        // If parsing fails, the calendar keeps the current time, so year still falls back to the
        // current year.
        try {
            calendar.time = format.parse(yearText)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val year: Int = calendar.get(Calendar.YEAR)
        Log.d("OpenHelper", "getAppTimeListYearById: $year")
        // Total usage time for each month of the year
        for (month in 1 until 13) {
            // The month is zero-padded so the literal matches STRFTIME output: month 3 gives
            // '<year>-03'.
            val query = "select * from  MonthTotal where STRFTIME('%Y-%m',createdAt) = '$year-" +
                String.format(Locale.US, "%02d", month) + "'"
            Log.d("OpenHelper", "getAppTimeListYearById: query : $query")
            val cursor = readableDatabase.rawQuery(query, null)
            // Rows are summed, so a month with no rows yields 0 and several rows for one month are
            // added together.
            var total = 0L
            if (cursor.moveToFirst()) {
                do {
                    total += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"))
                } while (cursor.moveToNext())
            }
            cursor.close()
            items.add("" + total)
        }
        // Totals are kept as strings on the activity and parsed back below; each holds a whole
        // number, so toFloat succeeds.
        activity.items = items

        val entries = ArrayList<BarEntry>()
        for (i in activity.items!!.indices) {
            val usageTimeVal: Float = activity.items!![i].toFloat()
            val time: Number = DateUtils.longConvertToTimeHourMinutes(usageTimeVal.toLong())
            // X positions run from 1 to 12, one bar per month in calendar order.
            entries.add(BarEntry((i + 1).toFloat(), time.toFloat()))
        }

        val chart = activity.chart

        val chartData: BarData? = chart.data
        // On repeated loads the existing first data set gets the new entries, and the data and
        // then the chart are notified so the values are recomputed and redrawn.
        if (chartData != null && chartData.dataSetCount > 0) {
            (chartData.getDataSetByIndex(0) as BarDataSet).values = entries
            chartData.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val dataSet = BarDataSet(entries, activity.getString(R.string.month_states))
            dataSet.setColors(*ColorTemplate.a)
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            data.h()
            chart.data = data
        }

        // Show at most 8 bars at a time
        val cal: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so index 10 means November, whose bar sits at x = 11.
        val index: Int = cal.get(Calendar.MONTH)
        Log.d(activity.screenName, "setupGraph: $index")
        chart.setVisibleXRangeMaximum(8f)
        // From September on, the window is shifted so the current month stays visible: for index
        // 10 the left edge moves to 3.5, showing bars 4 to 11.
        if (index > 7) {
            chart.moveViewToX((index - 6) - 0.5f)
        }

        val legend: Legend = chart.legend
        legend.isEnabled = false
        chart.a()

        // Animation
        val appearAnimation = AnimationUtils.loadAnimation(activity, R.anim.up_bottom)
        appearAnimation.startOffset = 400
        appearAnimation.duration = 600

        activity.graphCard!!.visibility = View.VISIBLE

        // This animation, delayed by 600 ms, is the one started on the graph card.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.up_bottom)
        animation.startOffset = 600
        animation.duration = 600
        activity.graphCard!!.startAnimation(animation)
        // Listener
        animation.setAnimationListener(ChartAnimationListener(1))
    }
}
