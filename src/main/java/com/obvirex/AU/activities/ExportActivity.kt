/*
 * Screen where the user picks a duration type with radio buttons and a date, month or number
 * through buttonDuration, then starts an ExcelWorker job. All three picker callbacks write their
 * result as text into buttonDuration. startExport turns the two chosen strings into worker input,
 * enqueues the request through the manager from g0_2.z and observes its state with this activity
 * as owner. The click and radio listeners set up in onCreate route back into this activity.
 */
package com.obvirex.AU.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.c0_2
import app.chart.ExportClickListener
import app.chart.ExportDurationListener
import app.chart.FunctionObserver
import app.chart.MobileAdsInitListener
import app.work.g_2
import app.work.t_2
import com.obvirex.AU.R
import com.obvirex.AU.work.ExcelWorker
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import d5.g0_2
import i.s_2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.widget.DatePickerCallback
import app.widget.DurationPickerListener
import app.callback.ActionCallback

class ExportActivity : s_2(), DatePickerDialog.OnDateSetListener, DurationPickerListener, DatePickerCallback {
    lateinit var buttonDuration: Button
    lateinit var buttonExport: Button
    lateinit var radioGroup: RadioGroup
    lateinit var progressBar: ProgressBar
    lateinit var selectDateHint: String

    @JvmField
    var adView: AdManagerAdView? = null

    @JvmField
    val screenName = "ExportActivity"

    companion object {

        const val DEFAULT_STATE = 0
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export)
        J(findViewById<View>(R.id.toolbar) as Toolbar)
        H()?.a0(true)
        H()?.h0(getResources().getString(R.string.data_export))
        // findViewById gives null for a missing view, and !! turns that into an immediate
        // NullPointerException instead of a later failure on the lateinit field.
        buttonDuration = findViewById<Button>(R.id.buttonDuration)!!
        buttonExport = findViewById<Button>(R.id.buttonExport)!!
        radioGroup = findViewById<RadioGroup>(R.id.radioGroup)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar2)!!
        selectDateHint = getString(R.string.select_date)
        radioGroup.setOnCheckedChangeListener(ExportDurationListener(this))
        // Both buttons use ExportClickListener, and the second argument, 0 or 1, tells the two
        // instances apart.
        buttonDuration.setOnClickListener(ExportClickListener(this, 0))
        buttonExport.setOnClickListener(ExportClickListener(this, 1))
        MobileAds.a(this, MobileAdsInitListener(this, 5))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) finish()
        return true
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Locale.US symbols keep the digits ASCII on any device locale. DatePicker months are
        // zero-based, so month 2 and day 5 become -03-05.
        val format = DecimalFormat("00", DecimalFormatSymbols(Locale.US))
        val stringBuilder = StringBuilder()
        stringBuilder.append(year)
        stringBuilder.append('-')
        stringBuilder.append(format.format((month + 1).toLong()))
        stringBuilder.append('-')
        stringBuilder.append(format.format(day.toLong()))
        buttonDuration.setText(stringBuilder.toString())
    }

    override fun onDurationChanged(selectedDuration: Int) {
        // The raw count is shown, so 7 becomes "7".
        buttonDuration.setText(selectedDuration.toString())
    }

    /**
     * The month is zero-based as in onDateSet but no day is added, so month 11 gives the year
     * followed by -12.
     */
    override fun onMonthSelected(year: Int, month: Int) {
        val stringBuilder = StringBuilder()
        stringBuilder.append(year)
        stringBuilder.append('-')
        stringBuilder.append(DecimalFormat("00", DecimalFormatSymbols(Locale.US)).format((month + 1).toLong()))
        buttonDuration.setText(stringBuilder.toString())
    }

    // Builds the worker input, enqueues an expedited export tagged with the duration and observes its state
    fun startExport(selectedDuration: String?, selectedDurationType: String?) {
        val builder = t_2(ExcelWorker::class.java)
        // The keys selectedDurationType and duration carry the two strings, either of which may be
        // null, into the worker input.
        val pairs = arrayOf(Pair("selectedDurationType", selectedDurationType), Pair("duration", selectedDuration))
        val dataBuilder = c0_2(1)
        for (pair in pairs) {
            // Each pair is passed to dataBuilder.a with its second element first.
            dataBuilder.a(pair.second, pair.first)
        }
        val inputData = g_2(dataBuilder.a)
        // g_2.c is applied to the finished input before the input is attached to the spec.
        g_2.c(inputData)
        builder.b.e = inputData
        val workSpec = builder.b
        workSpec.q = true
        workSpec.r = 1
        val workRequest = (builder.a(selectedDuration) as t_2).b()
        val workManager = g0_2.z(this)
        workManager.k(workRequest)
        // workRequest.a comes from the same request just enqueued, so the observed LiveData
        // follows this export run only.
        val workInfoLiveData = workManager.A(workRequest.a)
        val workDataObserver = ActionCallback(28, this)
        // With this activity as the lifecycle owner, updates reach the ActionCallback tagged 28
        // only while the activity is active and stop once it is destroyed.
        workInfoLiveData.observe(this, FunctionObserver(0, workDataObserver))
    }
}
