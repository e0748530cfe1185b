/*
 * Builds a month's daily-usage bar chart for the statistics activity. It parses the activity's
 * month label, sums TodayTotal.totalTime for each day of that month from the shared usage
 * database, and stores the per-day totals as strings in activity.dataEntries. Those strings become
 * one bar per day, either replacing the values of the chart's first existing dataset or going into
 * a newly created dataset. The chart is then limited to eight visible bars and scrolled toward
 * today, and the graph card is shown with a delayed slide animation. Everything runs
 * synchronously, covering both the database reads and the view updates.
 */
package app.chart

import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import com.obvirex.AU.R
import com.obvirex.AU.activities.DailyStatisticsActivity
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import app.usage2.UsageDatabase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import utils.DateUtils

fun dailyStatisticsLoadTask(activity: DailyStatisticsActivity) {
    // statisticsHelper must be set up before the query runs
    activity.statisticsHelper
    val month: String = activity.monthLabel
    val db = UsageDatabase.sharedHelper.readableDatabase
    val dailyUsage: ArrayList<String> = ArrayList()
    val c = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("yyyy-MM")
    try {
        // Setting Date using Month value
        Log.d("OpenHelper", "getAppTimeListMonthById: " + month)
        // If parsing fails, c keeps the current time, so the days below come from the current
        // month.
        c.time = dateFormat.parse(month)
        Log.d("OpenHelper", "getAppTimeListMonthById: " + c.time)
    } catch (e1: ParseException) {
        e1.printStackTrace()
        Log.d("OpenHelper", "getAppTimeListMonthById: " + e1.message)
    }
    // For a 30-day month this yields 30 daily queries and 30 entries.
    val maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    Log.d("OpenHelper", "getAppTimeListMonthById: " + maxDays)

    for (i in 1..maxDays) {
        val day = DateUtils.formatDay(i, c)
        val SQLQuery =
            "select * from  TodayTotal where STRFTIME('%Y-%m-%d',createdAt) = '$day'"
        Log.d("OpenHelper", "getAppTimeListMonthById: $SQLQuery")
        val cursor = db.rawQuery(SQLQuery, null)
        // All rows for the day are summed; a day with no rows still adds "0", so dailyUsage holds
        // exactly maxDays entries in day order.
        var daytotal: Long = 0
        if (cursor.moveToFirst()) {
            do {
                daytotal += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"))
            } while (cursor.moveToNext())
        }
        cursor.close()
        dailyUsage.add("" + daytotal)
    }
    activity.dataEntries = dailyUsage;
    //This loop is just to add the data to graph to display
    val dataVals = java.util.ArrayList<BarEntry>()
    var counter = 0
    // Bars sit at x = 1..maxDays, so each bar's x value equals its day of the month.
    for (s in activity.dataEntries!!) {
        counter++
        val time = DateUtils.longConvertToTimeHourMinutes(s.toFloat().toLong())
        dataVals.add(BarEntry(counter.toFloat(), time.toFloat()))
    }


    // Reusing the first dataset swaps only its values; the label and colors set when it was
    // created stay.
    if (activity.mChart.data != null &&
        (activity.mChart.data as BarData).getEntryCount() > 0
    ) {
        val set1 = (activity.mChart.data as BarData).getDataSetByIndex(0) as BarDataSet
        set1.values = dataVals
        (activity.mChart.data as BarData).notifyDataChanged()
        activity.mChart.notifyDataSetChanged()
    } else {
        val set1 = BarDataSet(dataVals, activity.getString(R.string.day_states))
        set1.setColors(*ColorTemplate.COLORFUL_COLORS)
        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.notifyDataChanged()
        activity.mChart.setData(data)
    }

    // This comes from today, not from the parsed month, so other months also scroll by today's day
    // number.
    val currentDay =
        Calendar.getInstance()[Calendar.DAY_OF_MONTH] // current day to set the default scroll
    Log.d(
        activity.screenName, "setupGraph: $currentDay"
    )
    activity.mChart.setVisibleXRangeMaximum(8f)

    // With eight bars visible, day 20 puts the left edge at 12.5, showing bars 13 to 20.
    if (currentDay > 7) {
        activity.mChart.moveViewToX(currentDay - 7 - .5f)
    }
    activity.mChart.legend.isEnabled = false
    activity.mChart.a()

    val imageAnimation = AnimationUtils.loadAnimation(activity, R.anim.up_bottom)
    imageAnimation.startOffset = 400
    imageAnimation.duration = 600
    activity.graphCard!!.visibility = View.VISIBLE
    val hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.up_bottom)
    hideAnimation.startOffset = 600
    hideAnimation.duration = 600
    activity.graphCard!!.startAnimation(hideAnimation)
    hideAnimation.setAnimationListener(ChartAnimationListener(0))
}
