/*
 * Runs as a WorkManager job that exports per-app usage totals to a legacy .xls workbook for one
 * DAY, MONTH or YEAR, chosen by the input keys selectedDurationType and duration. doWork first
 * pulls rows from UsageDatabase through the three companion builders. If external storage is
 * mounted writable, it then builds the sheets in the shared workbook fields and writes the file
 * with saveWorkbook. Each branch creates the workbook and then the header style before any header
 * cell is styled, because the style must exist first. On success the absolute file path is
 * returned under filePath, and getForegroundInfo supplies the ongoing notification with a cancel
 * action when the job runs in the foreground.
 */
package com.obvirex.AU.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.foreground.SystemForegroundService

import com.obvirex.AU.R

import v0.NotificationChannels

import org.apache.poi.hssf.usermodel.HSSFCell
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFRow
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong

import model.SessionRow
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.IndexedColors
import model.UsageRow

import app.usage2.UsageDatabase

import utils.DateUtils

class ExcelWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Created fresh in whichever branch passes the storage check; saveWorkbook and
     * createHeaderCellStyle dereference it with !!, so they must only run after that assignment.
     */
    private var workbook: HSSFWorkbook? = null
    private var usageSheet: HSSFSheet? = null
    private var sessionsSheet: HSSFSheet? = null
    private var monthSheet: HSSFSheet? = null
    private var yearSheet: HSSFSheet? = null
    /**
     * Scratch handles for the cell being written; each is overwritten on every createCell, so they
     * carry no meaning from one statement to the next.
     */
    private var usageCell: HSSFCell? = null
    private var sessionCell: HSSFCell? = null
    private var monthCell: HSSFCell? = null
    private var yearCell: HSSFCell? = null
    /**
     * Set by createHeaderCellStyle; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var format: HSSFCellStyle

    /** Header cells: bold text on a grey fill. */
    private fun createHeaderCellStyle() {
        // The style and its font belong to this workbook, so they are rebuilt whenever a new
        // workbook is created.
        format = workbook!!.createCellStyle()
        val font = workbook!!.createFont()
        font.bold = true
        format.setFont(font)
        format.fillForegroundColor = IndexedColors.GREY_25_PERCENT.index
        format.setFillPattern(FillPatternType.SOLID_FOREGROUND)
    }

    /** Writes the workbook to the app's external files directory; false when that fails. */
    private fun saveWorkbook(context: Context, fileName: String): Boolean {
        // doWork rebuilds the same directory and name to report filePath, so a change here must be
        // mirrored there.
        val file = File(context.getExternalFilesDir(null), fileName)
        return try {
            // use closes the stream even when write throws; the IOException is then caught below.
            FileOutputStream(file).use { workbook!!.write(it) }
            Log.d("ExcelUtil", "Writing file " + file.absolutePath)
            true
        } catch (e: IOException) {
            Log.e("ExcelUtil", "Error writing " + file.absolutePath, e)
            false
        }
    }

    /**
     * Any other type, a failed storage check or a failed write ends in Result.failure. isGenerated
     * takes the last expression of the storage branch, which is the saveWorkbook result.
     */
    override fun doWork(): Result {
       Log.d("ExcelWorker", "Started")
        val type = inputData.getString("selectedDurationType")
        val selectedDate = inputData.getString("duration")

        Log.d("ExcelWorker", "selectedDurationType - $type")
        Log.d("ExcelWorker", "duration - $selectedDate")

        // This default name only reaches the logs when the type matches none of the three
        // branches, since isGenerated then stays false.
        var fileName = "Day-$selectedDate.xls"
        var isGenerated = false
        if(type == "DAY"){
            fileName = "Day-$selectedDate.xls"
            val dayUsage:ArrayList<UsageRow> = buildDayUsageRows(applicationContext, selectedDate)
            // Each value in the session map is a map of strings holding pkgName, totalTime,
            // startTime and endTime, the last two read as epoch milliseconds. A null map throws at
            // the !! below.
            UsageDatabase(applicationContext); val dataMapDate = UsageDatabase.getDaySessions(selectedDate)
            val tempSessions = ArrayList<SessionRow>()
            val allUsageTimes = AtomicLong(0)
            // Keys are re-read into an array for each index, so entries are visited in the map's
            // own key order. A failing entry, for instance a package that is no longer installed,
            // is logged and skipped before its time reaches allUsageTimes, so the Total counts
            // only listed sessions.
            for (i in 0 until dataMapDate!!.size) {
                try {
                    val data = dataMapDate[dataMapDate.keys.toTypedArray()[i]]
                    val ai = applicationContext.packageManager.getApplicationInfo(data!!["pkgName"].toString(), 0)
                    val usageTime = java.lang.Long.valueOf((data["totalTime"] as String?)!!)
                    val usage=java.lang.Long.valueOf((data["totalTime"] as String?)!!)
                    allUsageTimes.getAndAdd(usageTime)
                    val appName = ai.loadLabel(applicationContext.packageManager).toString()
                    // 12-hour clock with an AM/PM marker in the default locale and time zone; e.g.
                    // a session starting half past two in the afternoon formats as 02:30:00 PM.
                    val startTime: String = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(
                        Date((data["startTime"] as String?)!!.toLong())
                    )
                    val endTime: String = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(
                        Date(
                            (data["endTime"] as String?)!!.toLong()
                        )
                    )
                    tempSessions.add(SessionRow(appName, startTime, endTime, DateUtils.formatDuration(applicationContext, usage)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A blank row and then a Total row close the session list, matching the layout the
            // builders give the usage rows.
            tempSessions.add(SessionRow("","","",""))
            tempSessions.add(SessionRow("Total","","", DateUtils.formatDuration(applicationContext,allUsageTimes.get())))

            // Data is gathered before this check, so the database is queried even when nothing can
            // be written.
            isGenerated = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() || Environment.MEDIA_MOUNTED_READ_ONLY == Environment.getExternalStorageState()) {
                Log.e("ExcelUtil", "Storage not available or read only")
                false
            } else {
                // Creating Workbook
                workbook = HSSFWorkbook()
                // cell style for header row
                createHeaderCellStyle()
                // Sheet
                usageSheet = workbook!!.createSheet(fileName.replace(".xls", ""))
                usageSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                usageSheet!!.setColumnWidth(1, COLUMN_WIDTH)
                sessionsSheet = workbook!!.createSheet("Sessions - ".plus(fileName.replace(".xls", "")))
                sessionsSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                sessionsSheet!!.setColumnWidth(1, COLUMN_WIDTH)
                sessionsSheet!!.setColumnWidth(2, COLUMN_WIDTH)
                sessionsSheet!!.setColumnWidth(3, COLUMN_WIDTH)

                // Creating Usage sheet header
                var row: HSSFRow = usageSheet!!.createRow(0)
                usageCell = row.createCell(0) //App name
                usageCell!!.setCellValue("App Name")
                usageCell!!.setCellStyle(format)
                usageCell = row.createCell(1) // Usage
                usageCell!!.setCellValue("Usage")
                usageCell!!.setCellStyle(format)

                //Creating Sessions sheet header
                row = sessionsSheet!!.createRow(0)
                sessionCell = row.createCell(0) //App Name
                sessionCell!!.setCellValue("App Name")
                sessionCell!!.setCellStyle(format)
                sessionCell = row.createCell(1) // Start time
                sessionCell!!.setCellValue("Start Time")
                sessionCell!!.setCellStyle(format)
                sessionCell = row.createCell(2) // End time
                sessionCell!!.setCellValue("End Time")
                sessionCell!!.setCellStyle(format)
                sessionCell = row.createCell(3) // Usage Time
                sessionCell!!.setCellValue("Usage")
                sessionCell!!.setCellStyle(format)



                // Adding rows in usage sheet
                var i: Int = 0
                var j: Int
                // j = i + 1 shifts past the header: with three apps plus the blank and Total rows,
                // the five entries land in rows 1 to 5.
                while (i < dayUsage.size) {
                    j = i + 1
                    row = usageSheet!!.createRow(j)
                    usageCell = row.createCell(0) //App name
                    usageCell!!.setCellValue(dayUsage[i].appName)
                    usageCell = row.createCell(1) // Usage
                    usageCell!!.setCellValue(dayUsage[i].usageTime)
                    i = j
                }

                // Adding rows in Sessions sheet
                i = 0

                while (i < tempSessions.size) {
                    j = i + 1
                    row = sessionsSheet!!.createRow(j)
                    sessionCell = row.createCell(0) //App name
                    sessionCell!!.setCellValue(tempSessions[i].appName)
                    sessionCell = row.createCell(1) // start
                    sessionCell!!.setCellValue(tempSessions[i].startTime)
                    sessionCell = row.createCell(2) // end
                    sessionCell!!.setCellValue(tempSessions[i].endTime)
                    sessionCell = row.createCell(3) // usage time
                    sessionCell!!.setCellValue(tempSessions[i].usageTime)
                    i = j
                }

                // Its Boolean is the value of this branch and so becomes isGenerated.
                saveWorkbook(applicationContext, fileName)
            }

        }

        if(type == "MONTH"){
            fileName = "Month-$selectedDate.xls"
            val monthUsage:ArrayList<UsageRow> = buildMonthUsageRows(applicationContext, selectedDate)
            val calendar = Calendar.getInstance()
            try {
                // duration is expected as yyyy-MM here. On a ParseException the calendar keeps the
                // current time, so the day count and day keys follow the current month; a null
                // duration throws at the !! instead.
                val temp = SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(selectedDate!!)
                calendar.time = Objects.requireNonNull(temp)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The number of days in that month, 28 to 31; each of those days gets its own totals
            // through buildDayUsageRows.
            val totalDaysInMonth = calendar.getActualMaximum(Calendar.DATE)

            // LinkedHashMap keeps day 1 first, so the day sheets are added in calendar order after
            // the month summary.
            val dayUsageList = LinkedHashMap<String, List<UsageRow>>()
            for (i in 1..totalDaysInMonth) {
                dayUsageList[DateUtils.formatDay(i,calendar)] = buildDayUsageRows(applicationContext,DateUtils.formatDay(i, calendar))
            }



            isGenerated = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() || Environment.MEDIA_MOUNTED_READ_ONLY == Environment.getExternalStorageState()) {
                Log.e("ExcelUtil", "Storage not available or read only")
                false
            } else {
                // Creating Workbook
                workbook = HSSFWorkbook()
                // cell style for header row
                createHeaderCellStyle()
                // Sheet
                monthSheet = workbook!!.createSheet(fileName.replace(".xls", ""))
                monthSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                monthSheet!!.setColumnWidth(1, COLUMN_WIDTH)

                // Creating Usage sheet header
                var row: HSSFRow = monthSheet!!.createRow(0)
                monthCell = row.createCell(0) //App name
                monthCell!!.setCellValue("App Name")
                monthCell!!.setCellStyle(format)
                monthCell = row.createCell(1) // Usage
                monthCell!!.setCellValue("Usage")
                monthCell!!.setCellStyle(format)


                // Adding rows in usage sheet
                var i: Int = 0
                var j: Int
                while (i < monthUsage.size) {
                    j = i + 1
                    row = monthSheet!!.createRow(j)
                    monthCell = row.createCell(0) //App name
                    monthCell!!.setCellValue(monthUsage[i].appName)
                    monthCell = row.createCell(1) // Usage
                    monthCell!!.setCellValue(monthUsage[i].usageTime)
                    i = j
                }

                // One sheet per day, named Date- plus the key; each repeats the two-column layout,
                // with that day's blank and Total rows at its end.
                for((key,value) in dayUsageList){
                    usageSheet = workbook!!.createSheet("Date-".plus(key))
                    usageSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                    usageSheet!!.setColumnWidth(1, COLUMN_WIDTH)
                    // Creating Usage sheet header
                    var r1: HSSFRow = usageSheet!!.createRow(0)
                    usageCell = r1.createCell(0) //App name
                    usageCell!!.setCellValue("App Name")
                    usageCell!!.setCellStyle(format)
                    usageCell = r1.createCell(1) // Usage
                    usageCell!!.setCellValue("Usage")
                    usageCell!!.setCellStyle(format)
                    // dI plays the role of j above: entry j2 goes to row j2 + 1, under the header.
                    var dI = 0
                    var j2 = 0
                    while (j2 < value.size){
                        dI = j2 + 1
                        r1 = usageSheet!!.createRow(dI)
                        usageCell = r1.createCell(0) //App name
                        usageCell!!.setCellValue(value[j2].appName)
                        usageCell = r1.createCell(1) // Usage
                        usageCell!!.setCellValue(value[j2].usageTime)
                        j2 = dI
                    }
                }

                // A MONTH file holds the summary sheet plus one sheet per day, e.g. 31 day sheets
                // for a 31-day month.
                saveWorkbook(applicationContext, fileName)
            }

        }

        if(type == "YEAR"){
            fileName = "Year-$selectedDate.xls"
            // duration is used as the year here and as the year part of the month keys below.
            val mUsage:ArrayList<UsageRow> = buildYearlyRows(applicationContext, selectedDate)

            val mapData = LinkedHashMap<String, List<UsageRow>>()
            // Builds keys <duration>-01 to <duration>-12. Locale.US keeps the two-digit month in
            // ASCII digits whatever the device locale, so each key is the same yyyy-MM form that
            // the MONTH branch passes to buildMonthUsageRows.
            for(i in 1..12) {
                val montID = String.format(Locale.US, "%02d", i)
                val mDate ="$selectedDate-$montID"
                Log.d("TAG", "doWork: month $mDate")
                mapData[mDate]=buildMonthUsageRows(applicationContext,mDate)
            }

            isGenerated = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() || Environment.MEDIA_MOUNTED_READ_ONLY == Environment.getExternalStorageState()) {
                Log.e("ExcelUtil", "Storage not available or read only")
                false
            } else {
                // Creating Workbook
                workbook = HSSFWorkbook()
                // cell style for header row
                createHeaderCellStyle()
                // Sheet
                yearSheet = workbook!!.createSheet(fileName.replace(".xls", ""))
                yearSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                yearSheet!!.setColumnWidth(1, COLUMN_WIDTH)

                // Creating Usage sheet header
                var r1: HSSFRow = yearSheet!!.createRow(0)
                yearCell = r1.createCell(0) //App name
                yearCell!!.setCellValue("App Name")
                yearCell!!.setCellStyle(format)
                yearCell = r1.createCell(1) // Usage
                yearCell!!.setCellValue("Usage")
                yearCell!!.setCellStyle(format)


                // Adding rows in usage sheet
                var i: Int = 0
                var j: Int
                while (i < mUsage.size) {
                    j = i + 1
                    r1 = yearSheet!!.createRow(j)
                    yearCell = r1.createCell(0) //App name
                    yearCell!!.setCellValue(mUsage[i].appName)
                    yearCell = r1.createCell(1) // Usage
                    yearCell!!.setCellValue(mUsage[i].usageTime)
                    i = j
                }

                // Twelve sheets named Month- plus the key follow the year summary, giving 13
                // sheets in all.
                for((key,value) in mapData){
                    monthSheet = workbook!!.createSheet("Month-".plus(key))
                    monthSheet!!.setColumnWidth(0, COLUMN_WIDTH)
                    monthSheet!!.setColumnWidth(1, COLUMN_WIDTH)
                    // Creating Usage sheet header
                    var monthView: HSSFRow = monthSheet!!.createRow(0)
                    monthCell = monthView.createCell(0) //App name
                    monthCell!!.setCellValue("App Name")
                    monthCell!!.setCellStyle(format)
                    monthCell = monthView.createCell(1) // Usage
                    monthCell!!.setCellValue("Usage")
                    monthCell!!.setCellStyle(format)
                    var dI = 0
                    var j2 = 0
                    while (j2 < value.size){
                        dI = j2 + 1
                        monthView = monthSheet!!.createRow(dI)
                        monthCell = monthView.createCell(0) //App name
                        monthCell!!.setCellValue(value[j2].appName)
                        monthCell = monthView.createCell(1) // Usage
                        monthCell!!.setCellValue(value[j2].usageTime)
                        j2 = dI
                    }
                }

                saveWorkbook(applicationContext, fileName)
            }

        }

       Log.d("ExcelWorker",""+isGenerated)
       Log.d("ExcelWorker", "End")

        // The caller reads the path from the filePath key of the output data.
        if (isGenerated) {
            val path = applicationContext.getExternalFilesDir(null)
            val file = File(path, fileName)
            Log.d("ExcelWorker",file.absolutePath)
            val builder = Data.Builder().apply {
                putString("filePath", file.absolutePath)
            }
            return Result.success(builder.build())
        } else {
            return Result.failure()
        }

    }

    companion object {
        /** Column width in 1/256 of a character: 25 characters (auto-sizing needs AWT fonts, which Android lacks). */
        private const val COLUMN_WIDTH = 25 * 256

        /**
         * Asks getMonthTotals for per-app totals, resolves each package to its label and formats
         * each time with DateUtils.formatDuration. Entries whose lookup or parse throws are
         * skipped and left out of the total. The list always ends with a blank row and a Total
         * row, so even an empty month yields two rows, the last holding the formatted zero total.
         */
        private fun buildMonthUsageRows(context: Context, selectedDate:String?): ArrayList<UsageRow> {
            // The constructed UsageDatabase instance is discarded, and the query goes through the
            // class-level call.
            UsageDatabase(context); val dataMap = UsageDatabase.getMonthTotals(selectedDate)

            val monthUsage = ArrayList<UsageRow>()
            val allUsageTimes = AtomicLong(0)
            for (i in 0 until dataMap.size) {
                try {
                    val data = dataMap[dataMap.keys.toTypedArray()[i]]
                    val ai = context.packageManager.getApplicationInfo(data!!["pkgName"].toString(), 0)
                    // totalTime is a decimal string; non-numeric text throws
                    // NumberFormatException, and the entry is skipped before anything is added.
                    val usage=java.lang.Long.valueOf((data["totalTime"] as String?)!!)
                    allUsageTimes.getAndAdd(usage)
                    val appName = ai.loadLabel(context.packageManager).toString()
                    monthUsage.add(UsageRow().apply {
                        this.appName = appName
                        usageTime = DateUtils.formatDuration(context,java.lang.Long.valueOf((data["totalTime"] as String?)!!))
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            monthUsage.add(UsageRow().apply {
                appName = ""
                usageTime = ""
            })
            monthUsage.add(UsageRow().apply {
                appName = "Total"
                usageTime = DateUtils.formatDuration(context,allUsageTimes.get())
            })
            return monthUsage
        }

        /**
         * Gives the same layout as the monthly rows, built from getDayTotals. It is used both for
         * the DAY summary and for each day sheet in a MONTH report.
         */
        private fun buildDayUsageRows(context: Context, selectedDate:String?): ArrayList<UsageRow> {
            // Called once for DAY and once per day for MONTH, so a month report runs this query up
            // to 31 times.
            UsageDatabase(context); val dataMap = UsageDatabase.getDayTotals(selectedDate)

            val dayUsage = ArrayList<UsageRow>()
            val allUsageTimes = AtomicLong(0)
            // Same skip rule as the monthly builder: a throw before getAndAdd leaves the entry out
            // of both the list and the Total.
            for (i in 0 until dataMap.size) {
                try {
                    val data = dataMap[dataMap.keys.toTypedArray()[i]]
                    val ai = context.packageManager.getApplicationInfo(data!!["pkgName"].toString(), 0)
                    val usage=java.lang.Long.valueOf((data["totalTime"] as String?)!!)
                    allUsageTimes.getAndAdd(usage)
                    val appName = ai.loadLabel(context.packageManager).toString()
                    dayUsage.add(UsageRow().apply {
                        this.appName = appName
                        usageTime = DateUtils.formatDuration(context,java.lang.Long.valueOf((data["totalTime"] as String?)!!))
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dayUsage.add(UsageRow().apply {
                appName = ""
                usageTime = ""
            })
            dayUsage.add(UsageRow().apply {
                appName = "Total"
                usageTime = DateUtils.formatDuration(context,allUsageTimes.get())
            })
            return dayUsage
        }

        /**
         * Gives the same layout as the monthly rows, built from getYearTotals for the YEAR
         * summary sheet.
         */
        private fun buildYearlyRows(context: Context, selectedDate:String?): ArrayList<UsageRow> {
            // The year string goes straight to getYearTotals; everything after the query follows
            // the monthly builder step for step.
            UsageDatabase(context); val dataMap = UsageDatabase.getYearTotals(selectedDate)

            val yearUsage = ArrayList<UsageRow>()
            val allUsageTimes = AtomicLong(0)
            for (i in 0 until dataMap.size) {
                try {
                    val data = dataMap[dataMap.keys.toTypedArray()[i]]
                    val ai = context.packageManager.getApplicationInfo(data!!["pkgName"].toString(), 0)
                    val usage=java.lang.Long.valueOf((data["totalTime"] as String?)!!)
                    allUsageTimes.getAndAdd(usage)
                    val appName = ai.loadLabel(context.packageManager).toString()
                    yearUsage.add(UsageRow().apply {
                        this.appName = appName
                        usageTime = DateUtils.formatDuration(context,java.lang.Long.valueOf((data["totalTime"] as String?)!!))
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            yearUsage.add(UsageRow().apply {
                appName = ""
                usageTime = ""
            })
            yearUsage.add(UsageRow().apply {
                appName = "Total"
                usageTime = DateUtils.formatDuration(context,allUsageTimes.get())
            })
            return yearUsage
        }
    }

    /**
     * WorkManager asks for this when the work runs in the foreground or as expedited work; the
     * returned notification is shown for as long as the export runs.
     */
    override fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext

        // decodeResource can return null when the drawable cannot be decoded as a bitmap, and that
        // null is passed on to setLargeIcon.
        val bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.icon3)

        val workSpecId = id.toString()

        // The intent targets WorkManager's foreground service with a cancel action, a workspec URI
        // and the work id extra, all derived from this worker's id.
        val intent = Intent(context, SystemForegroundService::class.java).apply {
            action = "ACTION_CANCEL_WORK"
            data = Uri.parse("workspec://$workSpecId")
            putExtra("KEY_WORKSPEC_ID", workSpecId)
        }

        // Create a PendingIntent using only Context and Intent
        val pendingIntentMutabilityFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call for the same work id updates
        // the extras of the existing PendingIntent instead of creating a second one.
        val pendingIntent: PendingIntent =
            PendingIntent.getService(context, 0, intent, pendingIntentMutabilityFlag or PendingIntent.FLAG_UPDATE_CURRENT)

        // Channels exist only from Android 8. The channel id is the package name, which the
        // builder below reuses so the notification posts to that channel; creating a channel whose
        // id already exists leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel for foreground notifications if not already created
            NotificationChannels.prepare()
            val channel = NotificationChannels.create(context.packageName, context.resources.getString(R.string.app_name)).apply {
                NotificationChannels.setChannelDefaults(this)
                NotificationChannels.setChannelVisibility(this)
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Build the notification
        val notification = NotificationCompat.Builder(context, context.packageName).apply {
            setContentTitle(context.resources.getString(R.string.app_name))
            setTicker(context.resources.getString(R.string.app_name))
            setLargeIcon(bitmap)
            setSmallIcon(R.drawable.ic_notification_small)
            // Ongoing, so the user cannot swipe the notification away while the work runs; the
            // cancel action is the way to stop the job.
            setOngoing(true)
            val cancelText = context.resources.getString(android.R.string.cancel)
            addAction(android.R.drawable.ic_delete, cancelText, pendingIntent)
        }.build()


        // Return the ForegroundInfo object
        return ForegroundInfo(3, notification, 0)
    }

}
