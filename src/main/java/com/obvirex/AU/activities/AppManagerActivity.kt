/*
 * Shows the installed apps in one scrolling list. onCreate waits in runBlocking for the load,
 * whose call to loadAppList fills appListResult from ApkInfoExtractor. It then flattens the result
 * into one row list, which it hands to AppRowsAdapter: a title string, the user apps, a second
 * title, then the system apps. The adapter draws titles as bold text and apps as an icon beside
 * five lines of text, and it reuses views by row type.
 */
package com.obvirex.AU.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.Formatter
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.chart.MobileAdsInitListener
import app.chart.appManagerWaitTask
import applist.AppInfo
import applist.AppListResult
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvirex.AU.R
import com.obvirex.AU.utils.ApkInfoExtractor
import i.s_2
import kotlinx.coroutines.runBlocking
import locale.LocaleHelper

/**
 * Lists the installed launcher apps: the user apps, then the system apps, each part headed by its count.
 */
class AppManagerActivity : s_2() {
    @JvmField
    var appListResult: AppListResult? = null

    var adView: AdManagerAdView? = null

    lateinit var analytics: FirebaseAnalytics

    lateinit var appList: ListView

    public override fun attachBaseContext(base: Context) {
        // Wrapping the base context makes this screen's strings use the language stored under
        // "Language" rather than the device language.
        super.attachBaseContext(LocaleHelper.wrap(base))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_manager)
        J(findViewById<View>(R.id.toolbar) as Toolbar)
        H()?.a0(true)
        H()?.h0(getString(R.string.menu_app_manager))

        analytics = FirebaseAnalytics.getInstance(this)

        // The list is read off the main thread (appManagerLoadTask runs on Dispatchers.IO); the views are filled
        // here once it has come back.
        runBlocking { appManagerWaitTask(this, this@AppManagerActivity) }
        // appListResult is set only by loadAppList, so the !! throws if the wait returns before
        // that call has run.
        val result = appListResult!!
        val rows = ArrayList<Any>()
        // The titles take their counts from appCount and systemAppCount, not from the list sizes.
        // For 3 user apps and 2 system apps the rows are the title, 3 apps, the title at position
        // 4 and 2 apps, for 7 in all.
        rows.add(getString(R.string.user_apps_count, result.appCount))
        rows.addAll(result.apps)
        rows.add(getString(R.string.system_apps_count, result.systemAppCount))
        rows.addAll(result.systemApps)
        appList = findViewById<ListView>(R.id.listViewAppManager)!!
        appList.adapter = AppRowsAdapter(this, rows)

        MobileAds.a(this, MobileAdsInitListener(this, 1))
    }

    /**
     * Called from appManagerLoadTask on the IO dispatcher, so it must not touch views.
     */
    fun loadAppList(): Any? {
        // The list is read here on the IO dispatcher and only stored in the field. onCreate builds
        // the rows from it after the wait.
        val result = ApkInfoExtractor(this).appManagerInitValues()
        appListResult = result
        // The string only sums up the two counts; the list itself travels through appListResult.
        return "${result.appCount} user apps, ${result.systemAppCount} system apps"
    }

    public override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // The screen name and class are logged on every resume, not once per creation.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AppManagerScreen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button closes this screen rather than going to a parent activity.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rows are section titles (String) and apps (AppInfo): icon, then name, package, version, size and dates.
     */
    class AppRowsAdapter(private val context: Context, private val rows: List<Any>) : BaseAdapter() {
        override fun getCount(): Int = rows.size

        override fun getItem(position: Int): Any = rows[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * There are two view types so that the ListView hands back a recycled view only to rows of
         * the same kind. This keeps the TextView and LinearLayout casts in getView valid.
         */
        override fun getViewTypeCount(): Int = 2

        override fun getItemViewType(position: Int): Int = if (rows[position] is AppInfo) 1 else 0

        /**
         * No row is enabled, so taps neither select nor highlight a row.
         */
        override fun isEnabled(position: Int): Boolean = false

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = rows[position]
            val pad = dp(8)
            if (row !is AppInfo) {
                val title = (convertView as TextView?) ?: TextView(context)
                title.setPadding(pad * 2, pad * 2, pad * 2, pad)
                title.setTypeface(null, Typeface.BOLD)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                title.text = row.toString()
                return title
            }
            // A new row layout always holds the ImageView at child 0 and the TextView at child 1,
            // and the rebinding below relies on that order.
            val layout = (convertView as LinearLayout?) ?: LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(pad * 2, pad, pad * 2, pad)
                addView(ImageView(context), LinearLayout.LayoutParams(dp(40), dp(40)))
                addView(TextView(context).apply { setPadding(pad * 2, 0, 0, 0) })
            }
            (layout.getChildAt(0) as ImageView).setImageDrawable(row.icon)
            (layout.getChildAt(1) as TextView).text = listOf(
                row.appName,
                row.packageName,
                row.version + "  " + Formatter.formatShortFileSize(context, row.size.toLong()),
                row.installed,
                row.updated
            ).joinToString("\n")
            // Recycled layouts get fresh icon and text here, so nothing from the row's earlier app
            // stays.
            return layout
        }

        /**
         * Converts dp to pixels, rounded; at density 2.75, dp(8) is 22 px and the 40 dp icon is
         * 110 px.
         */
        private fun dp(value: Int): Int = Math.round(value * context.resources.displayMetrics.density)
    }
}
