/*
 * Shows a bar chart of usage for the year named in the launching intent, and records a screen view
 * with Firebase Analytics on every resume. onCreate inflates the layout, slides the app bar in,
 * and configures the chart's axes, legend and marker. It then blocks on MonthlyChartRefresher to
 * fill the chart, registers a back-press callback and starts Mobile Ads initialisation. The
 * activity is the chart's own selection listener, so onValueSelected can only fire after onCreate
 * has assigned chart. Each selection reuses the single bounds rectangle.
 */
package com.obvirex.AU.activities

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import app.chart.MobileAdsInitListener
import app.chart.MonthlyChartRefresher
import app.usage2.UsageDatabase
import i.s_2 as AppCompatActivity
import backpress.BackPressedHelper
import app.callback.ActionCallback
import chartcomponents.Legend
import chartcomponents.XAxis
import chartdata.BarEntry
import chartdata.FloatParcelable
import chartlisteners.ValueSelectedListener
import chartutils.ChartPoint
import app.formatter.AxisValueFormatter
import app.formatter.ChartMarkerView
import com.obvirex.AU.R
import com.github.mikephil.charting.charts.BarChart
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import locale.LocaleHelper
import kotlinx.coroutines.runBlocking

class MonthlyStatisticsActivity : AppCompatActivity(), ValueSelectedListener {
    var adView: AdManagerAdView? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var graphCard: CardView? = null
    private var appBarLayout: AppBarLayout? = null
    var items: ArrayList<String>? = null

    internal lateinit var chart: BarChart
    lateinit var markerHelper: UsageDatabase
    /**
     * Shared scratch rectangle; getBarBounds overwrites it on every selection, so nothing
     * allocates a new RectF per tap.
     */
    protected val bounds: RectF = RectF()

    val screenName: String = "MonthlyStatisticsActivity"



    /**
     * A tapped bar only leads to log lines: its drawn rectangle, its screen position, and the
     * lowest and highest visible x values; nothing on screen changes. A null entry returns before
     * anything is measured.
     */
    override fun onValueSelected(e: FloatParcelable?) {
        if (e == null) return

        // The cast assumes every entry in this chart is a BarEntry; any other entry type would
        // throw ClassCastException here.
        chart.getBarBounds(e as BarEntry?, bounds)
        val position = chart.getPosition(e, chart.getAxisLeft().getAxisDependency())

        Log.i("bounds", bounds.toString())
        Log.i("position", position.toString())

        Log.i(
            "x-index", "low: " + chart.getLowestVisibleX() + ", high: " + chart
                .getHighestVisibleX()
        )

        // position is handed to ChartPoint.recycle only after the last log line that reads it, and
        // it is not touched afterwards.
        ChartPoint.recycle(position)
    }

    override fun onNothingSelected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monthly_statistics)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        J(toolbar)
        val actionBar = H()
        actionBar?.a0(true)
        val intent = getIntent()
        // If the extra is missing, yearTime is null and string concatenation puts the text "null"
        // inside the title's parentheses.
        val yearTime = intent.getStringExtra("yearTime")
        val yearValue = intent.getIntExtra("yearPercentage", DEFAULT_POSITION)

        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        collapsingToolbarLayout.setTitle(getString(R.string.average_monthly) + "( " + yearTime + ")")
        firebaseAnalytics = FirebaseAnalytics.getInstance(this@MonthlyStatisticsActivity)

        graphCard = findViewById<CardView>(R.id.graph_Card)
        appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)

        val listAnimationOffset = LIST_ANIMATION_OFFSET_DP
        // Converts 180 dp to pixels; on a screen with density 2.0 that is 360 px, so the app bar
        // starts 360 px above its resting place.
        val offset = listAnimationOffset * getResources().getDisplayMetrics().density

        val headerTranslate = 0
        appBarLayout?.setTranslationY(-offset.toFloat() + headerTranslate)
        // The bar waits 400 ms and then slides back to 0 over another 400 ms, so it settles about
        // 800 ms after this call.
        appBarLayout?.animate()?.translationY(0f)?.setDuration(DURATION_MILLIS.toLong())
            ?.setStartDelay(DURATION_MILLIS.toLong())
        markerHelper = UsageDatabase(this)

        chart = findViewById<BarChart>(R.id.chart1)
        // chart is lateinit and must be assigned here, before getChart() is first used, or the
        // access throws UninitializedPropertyAccessException.
        this.chart.setOnChartValueSelectedListener(this)
        getChart()!!.setDrawBarShadow(false)
        getChart()!!.setDrawValueAboveBar(true)
        getChart()!!.getDescription().setEnabled(false)

        // scaling can now only be done on x- and y-axis separately
        getChart()!!.setPinchZoom(false)

        getChart()!!.setDoubleTapToZoomEnabled(false)
        getChart()!!.setDrawGridBackground(false)

        val xAxisFormatter = AxisValueFormatter()

        val xAxis = getChart()!!.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps the x-axis at whole steps, so each bar gets one label rather
        // than fractional in-between ones.
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)

        xAxis.setLabelRotationAngle(30f)
        xAxis.setValueFormatter(xAxisFormatter)


        // Both y-axes share this formatter instance, built with argument 1, which is separate from
        // the x-axis formatter.
        val lefty = AxisValueFormatter(1)
        val leftAxis = getChart()!!.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.setValueFormatter(lefty)
        leftAxis.setGranularity(1f)
        leftAxis.setSpaceTop(1f)
        // A minimum of 0 anchors bars at zero even when every value is large, and setSpaceTop(1f)
        // adds 1 percent headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f)

        val rightAxis = getChart()!!.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setValueFormatter(lefty)
        rightAxis.setGranularity(1f)
        rightAxis.setAxisMinimum(0f)

        // The right axis is configured to match the left one and then hidden, so only the left
        // labels are drawn.
        rightAxis.setEnabled(false)
        val l = getChart()!!.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.setForm(Legend.LegendForm.SQUARE)
        l.setFormSize(4f)

        val mv = ChartMarkerView(this@MonthlyStatisticsActivity)



        // Set the marker to the chart
        mv.setChartView(getChart()) // For bounds control
        getChart()!!.setMarker(mv)

        // runBlocking holds the main thread until refresh() returns, so the chart has its data
        // before onCreate finishes; a slow refresh delays the first frame by the same amount.
        runBlocking { MonthlyChartRefresher(this@MonthlyStatisticsActivity, this).refresh() }
        BackPressedHelper.addCallback(
            y(),
            ActionCallback(29, this)
        )



        // Ad SDK initialisation is started last, after the chart has already been filled.
        MobileAds.initialize(this, MobileAdsInitListener(this, 8))
    }

    private fun getChart(): BarChart? {
        return this.chart
    }

    override fun onResume() {
        super.onResume()
        // A new screen-view bundle is built on every resume, so coming back from another screen
        // logs another view. The non-null assertion relies on onCreate having set
        // firebaseAnalytics, which the lifecycle runs first.
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "MonthlyStatisticsActivity"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            MonthlyStatisticsActivity::class.java.getSimpleName()
        )
        firebaseAnalytics!!.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through LocaleHelper.wrap before the activity uses it, so the
        // getString calls in onCreate read resources through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        // The toolbar's home arrow closes the screen. True is returned for every item, so no item
        // falls through to the superclass.
        if (id == android.R.id.home) {
            finish()
        }
        return true
    }

    companion object {
        /**
         * DEFAULT_POSITION is the fallback for the yearPercentage extra when the intent does not
         * carry it.
         */
        private val DEFAULT_POSITION: Int = 0
        private const val LIST_ANIMATION_OFFSET_DP = 180f
        private const val DURATION_MILLIS = 400
    }
}
