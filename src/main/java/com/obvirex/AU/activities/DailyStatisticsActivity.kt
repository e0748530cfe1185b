/*
 * Screen that shows a month's average daily usage in a bar chart. onCreate titles the collapsing
 * toolbar from the monthTime extra and slides the app bar in. It then configures the chart, its
 * axes, legend and marker, runs dailyStatisticsWaitTask to completion and starts ads
 * initialization. onResume logs a screen_view event. v handles a selected bar by passing it to the
 * chart, logging bounds and position, and forwarding the position to m7.d_2.c.
 */
package com.obvirex.AU.activities

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.obvirex.AU.R
import com.github.mikephil.charting.charts.BarChart
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import utils.DateUtils
import e7.c_2
import e7.h_2
import i.s_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import k7.d_2
import pd.z_2
import app.chart.dailyStatisticsWaitTask
import app.chart.MobileAdsInitListener
import app.usage2.UsageDatabase
import locale.LocaleHelper
import app.formatter.AxisValueFormatter
import app.formatter.DayAxisFormatter
import app.formatter.ChartMarkerView
import app.callback.ActionCallback

class DailyStatisticsActivity() : s_2(), d_2 {
    /**
     * Set from DateUtils.currentMonth() in onCreate; being lateinit, reading it earlier throws.
     */
    lateinit var monthLabel: String

    @JvmField
    var statisticsHelper: UsageDatabase? = null

    @JvmField
    var dataEntries: ArrayList<String>? = null

    @JvmField
    var graphCard: CardView? = null

    @JvmField
    var adView: AdManagerAdView? = null

    @JvmField
    val screenName = "DailyStatisticsActivity"

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var appBarLayout: AppBarLayout
    /**
     * Assigned in onCreate; getBarChart() returns it, so any call before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mChart: BarChart


    /**
     * One RectF is reused for every selection: it is passed to getBarChart().j in v and then
     * logged.
     */
    @JvmField
    val bounds = RectF()

    companion object {

        const val DEFAULT_STATE = 0
    }

    fun getBarChart(): BarChart {
        return mChart
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_statistics)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        J(toolbar)
        H()?.a0(true)
        val intent = getIntent()
        val monthTime = intent.getStringExtra("monthTime")
        intent.getIntExtra("monthPercentage", 0)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        val stringBuilder = StringBuilder()
        stringBuilder.append(getString(R.string.average_daily_usage))
        stringBuilder.append(" ( ")
        stringBuilder.append(monthTime)
        stringBuilder.append(')')
        // With monthTime "2h 30m" the title is the average_daily_usage text followed by " ( 2h
        // 30m)". If the extra is absent, StringBuilder appends the text null.
        collapsingToolbarLayout.setTitle(stringBuilder.toString())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        graphCard = findViewById<View>(R.id.graph_Card) as CardView
        appBarLayout = findViewById<View>(R.id.app_bar) as AppBarLayout
        // The app bar starts 180dp above its place, for example 540px at density 3. It then slides
        // to 0 over 400ms after a 400ms delay.
        val dis = 180f * getResources().getDisplayMetrics().density
        appBarLayout.setTranslationY(-dis)
        appBarLayout.animate().translationY(0f).setDuration(400L).setStartDelay(400L)
        statisticsHelper = UsageDatabase(this)
        mChart = findViewById<View>(R.id.chart1) as BarChart
        getBarChart().setOnChartValueSelectedListener(this)
        getBarChart().setDrawBarShadow(false)
        getBarChart().setDrawValueAboveBar(true)
        getBarChart().getDescription().a = false
        getBarChart().setPinchZoom(false)
        getBarChart().setDoubleTapToZoomEnabled(false)
        getBarChart().setDrawGridBackground(false)

        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        monthLabel = DateUtils.currentMonth()
        try {
            // On a parse failure only the stack trace is printed, and the calendar keeps the
            // current time from getInstance().
            calendar.setTime(sdf.parse(DateUtils.currentMonth())!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        calendar.get(Calendar.MONTH)
        getBarChart()

        val formatter = DayAxisFormatter()


        val xAxis = getBarChart().getXAxis()

        xAxis.D = 2
        xAxis.q = false
        xAxis.o = 1.0f
        xAxis.p = true
        xAxis.a()
        xAxis.C = 30f
        xAxis.f = formatter
        xAxis.e(0.5f)


        // One AxisValueFormatter instance is shared by both Y axes.
        val custom = AxisValueFormatter(1)


        val leftAxis = getBarChart().getAxisLeft()
        leftAxis.q = false
        leftAxis.f = custom
        leftAxis.a()
        leftAxis.D = 1f
        leftAxis.e(0f)

        val rightAxis = getBarChart().getAxisRight()
        rightAxis.q = false
        rightAxis.f = custom
        rightAxis.a()
        rightAxis.e(0f)
        rightAxis.a = false

        val l = getBarChart().getLegend()
        l.h = 3
        l.g = 1
        l.i = 1
        l.j = false
        l.l = 4
        l.o = 4f

        // The marker is bound to this chart before it is installed on the same chart.
        val mv = ChartMarkerView(this)
        mv.setChartView(getBarChart())
        getBarChart().setMarker(mv)


        // runBlocking holds onCreate until dailyStatisticsWaitTask returns. Its first argument is
        // runBlocking's CoroutineScope and its second is this activity.
        runBlocking { dailyStatisticsWaitTask(this, this@DailyStatisticsActivity) }
        MobileAds.a(this, MobileAdsInitListener(this, 2))
        val dispatcher = y()
        // The result of y() and an ActionCallback tagged 27 are passed to z_2.b after ads
        // initialization has been started with listener tag 2.
        z_2.b(dispatcher, ActionCallback(27, this))
    }

    public override fun onResume() {
        super.onResume()
        // Each resume sends screen_name and the runtime simple class name as screen_class, so
        // every return to this screen logs one more screen_view.
        val bundle = y1_2.l("screen_name", screenName)
        bundle.putString("screen_class", javaClass.getSimpleName())
        mFirebaseAnalytics.a(bundle, "screen_view")
    }

    override fun v(h: h_2?) {
        // A null highlight is ignored. Any other value must be a c_2, or the cast throws
        // ClassCastException.
        if (h == null) return
        getBarChart().j(h as c_2, bounds)
        val trans = getBarChart().g(h)
        Log.i("bounds", bounds.toString())
        Log.i("position", trans.toString())
        Log.i("x-index", "low: " + getBarChart().getLowestVisibleX() + ", high: " + getBarChart().getHighestVisibleX())
        m7.d_2.c(trans)
    }

    override fun d() {}

    public override fun attachBaseContext(base: Context) {
        // The base context is wrapped by LocaleHelper before the activity uses it, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the screen, and returning true marks every item as handled, not
        // just home.
        if (item.itemId == android.R.id.home) finish()
        return true
    }
}
