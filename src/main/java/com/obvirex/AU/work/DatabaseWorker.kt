/*
 * Runs as a WorkManager job that copies recent app usage sessions into SQLite and keeps
 * per-package running totals by hour, day, month and year. While tracking is on, it reads the
 * newest Sessions row to choose a start point and asks SessionRepository for sessions since then.
 * Each session is written to Sessions. Its duration is added to the HourTotal, TodayTotal,
 * MonthTotal and YearTotal rows for its package and period, unless the session is already stored.
 * Afterwards, whatever the tracking setting, it may post one notification per day once today's
 * usage nears the user's target time.
 */
package com.obvirex.AU.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import android.app.TaskStackBuilder
import android.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.obvirex.AU.R
import com.obvirex.AU.activities.MainActivity

import models.SessionData

import stats.SessionRepository

import app.usage2.UsageDatabase

import utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; all data goes through UsageDatabase.sharedHelper, the shared
 * SessionRepository.instance and default SharedPreferences.
 */
class DatabaseWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams)
{
    /**
     * Runs the sync and then the notification check, in that order. The check reads today's total
     * through UsageDatabase.getTotalTimeOfDay, so it sees rows the sync has just written. Ends
     * with Result.success() whether or not anything was written or posted.
     */
    override fun doWork(): Result
    {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // With "Tracking" off the whole sync is skipped, but the notification check below still
        // runs. A missing key counts as on.
        if(prefs.getBoolean("Tracking", true))
        {
            val usageDatabase = UsageDatabase(applicationContext)
            val database: SQLiteDatabase = UsageDatabase.sharedHelper.readableDatabase
            var theSession = HashMap<String, String>()
            // Ordering by createdAt descending with a limit of "1" means the loop below runs at
            // most once. theSession ends up holding the newest row, or stays empty when Sessions
            // has no rows.
            val cursor: Cursor = database.query("Sessions", null, null, null, null, null, "createdAt DESC", "1")
            if (cursor.moveToFirst())
            {
                do
                {
                    // Each row gets a fresh map, so only the last row read remains after the loop.
                    // All columns are kept as text.
                    theSession = HashMap()
                    theSession.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")))
                    theSession.put("pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")))
                    theSession.put("startTime", cursor.getString(cursor.getColumnIndexOrThrow("startTime")))
                    theSession.put("endTime", cursor.getString(cursor.getColumnIndexOrThrow("endTime")))
                    theSession.put("totalTime", cursor.getString(cursor.getColumnIndexOrThrow("totalTime")))
                    theSession.put("createdAt", cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))
                }
                while (cursor.moveToNext())
            }
            cursor.close()
            // Replaces the shared repository instance on every run before it is queried below.
            SessionRepository.instance = SessionRepository(16)
            val dataSessions: MutableList<SessionData?>
            // An empty map means no stored sessions yet, so the worker falls back to the start of
            // today in local time. For example, a run at 14:35 looks back to 00:00:00 of the same
            // day.
            if (theSession.isEmpty())
            {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                Log.d("DataSupport"," size :  "+ DateUtils.toDateTimeText(calendar.timeInMillis))
                dataSessions = SessionRepository.instance.getSessionsSince(applicationContext,calendar.timeInMillis)
            }
            else
            {
                Log.d("DataSupport"," size :  "+ theSession["createdAt"])
                Log.d("DataSupport"," size :  "+ DateUtils.getDateTimeToLong(theSession["createdAt"]))
                // Resumes from the newest stored createdAt, turned back into epoch milliseconds.
                // Rows written by this worker take createdAt from the session's start time. So the
                // newest stored session is returned again, and the startTime match below then
                // updates it instead of duplicating it.
                dataSessions = SessionRepository.instance.getSessionsSince(applicationContext, DateUtils.getDateTimeToLong(theSession["createdAt"]))
            }
            Log.d("DataSupport"," size :  "+ dataSessions.size)
            for (sesh in dataSessions)
            {

                // Sessions with zero length are not stored or counted.
                if(sesh?.totalTime != 0L)
                {
                    // Logs start, end, length and count. For example, a totalTime of 3,725,000 ms
                    // prints 01:02:05: 1 hour, 62 % 60 = 2 minutes, 3725 % 60 = 5 seconds.
                    Log.d("DatabaseWorker", "session = ${
                        SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(
                            Date(sesh!!.startTime)
                        )
                    }- - - - ${
                        SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(
                            Date(sesh.startTime + sesh.totalTime)
                        )
                    } = ${
                        String.format(
                            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(sesh.totalTime),
                            TimeUnit.MILLISECONDS.toMinutes(sesh.totalTime) % TimeUnit.HOURS.toMinutes(
                                1
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(sesh.totalTime) % TimeUnit.MINUTES.toSeconds(
                                1
                            )
                        )
                    } * ${sesh.count}")

                    val startTime = sesh.startTime
                    // The end is derived as start plus length rather than read from the session.
                    val endTime = sesh.startTime + sesh.totalTime
                    // Used only for its context, which the period-total preference lookups use.
                    val otherChartHandler = UsageDatabase(applicationContext)

                    // Session row, matched by its start time
                    val sessionCreatedAt = DateUtils.toDateTimeText(startTime)
                    val sessionPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    // A package whose preference value is "1" is left out of the sync. Any other
                    // value, or none, lets it through.
                    if (sessionPrefs.getBoolean("Tracking", true) && sessionPrefs.getString(sesh.pkgName, "") != "1")
                    {
                        val writableDatabase = UsageDatabase.sharedHelper.writableDatabase
                        val values = ContentValues()
                        values.put("pkgName", sesh.pkgName)
                        // Times are stored as decimal text of epoch milliseconds. The startTime
                        // lookup below compares against the same text form.
                        values.put("startTime", "$startTime")
                        values.put("endTime", "$endTime")
                        values.put("totalTime", "${sesh.totalTime}")
                        values.put("createdAt", sessionCreatedAt)
                        // The start time identifies a session. A match means the session was
                        // stored on an earlier run, perhaps with a shorter length, so its row is
                        // rewritten with the current values.
                        val existing = writableDatabase.query("Sessions", null, "startTime=?",
                            arrayOf(startTime.toString()), null, null, null, null)
                        val inserted: Boolean
                        if (existing.moveToFirst())
                        {
                            Log.d("Event", "${sesh.pkgName} - update")
                            writableDatabase.update("Sessions", values, "id = ?",
                                arrayOf(existing.getString(existing.getColumnIndexOrThrow("id"))))
                            inserted = false
                        }
                        else
                        {
                            Log.d("Event", "${sesh.pkgName} - insert")
                            writableDatabase.insert("Sessions", null, values)
                            inserted = true
                        }
                        existing.close()
                        // An already stored session must not be added to the totals again
                        if (!inserted) continue
                    }
                    val handlerContext = otherChartHandler.context

                    // Hour total
                    val hourText = try
                    {
                        // Formats the start time into the same shape STRFTIME('%Y-%m-%d %H')
                        // produces, such as a 24-hour hour suffix. Locale.US keeps the digits
                        // ASCII. A match relies on SQLite being able to parse the createdAt text
                        // written by DateUtils.toDateTimeText.
                        val date = Date()
                        date.time = startTime
                        SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(date)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        ""
                    }
                    // The new hour row's createdAt is the session start, so later sessions in the
                    // same hour find it through STRFTIME.
                    val hourCreatedAt = DateUtils.toDateTimeText(startTime)
                    val hourPrefs = PreferenceManager.getDefaultSharedPreferences(handlerContext)
                    if (hourPrefs.getBoolean("Tracking", true) && hourPrefs.getString(sesh.pkgName, "") != "1")
                    {
                        val writableDatabase = UsageDatabase.sharedHelper.writableDatabase
                        val values = ContentValues()
                        values.put("pkgName", sesh.pkgName)
                        values.put("totalTime", "${sesh.totalTime}")
                        values.put("createdAt", hourCreatedAt)
                        // Finds this package's row for the hour the session started in. The whole
                        // session length goes into that hour, even when the session runs past the
                        // hour's end.
                        val existing = writableDatabase.query("HourTotal", null,
                            "pkgName=? AND STRFTIME('%Y-%m-%d %H',createdAt)=?", arrayOf(sesh.pkgName, hourText), null, null,
                            null, null)
                        if (existing.moveToFirst())
                        {
                            // Adds to the stored total, which is kept as text and parsed here. For
                            // example, a stored 600000 plus a session of 120000 gives 720000. This
                            // Long replaces the string value put above.
                            values.put("totalTime",
                                existing.getString(existing.getColumnIndexOrThrow("totalTime")).toLong() + sesh.totalTime)
                            writableDatabase.update("HourTotal", values, "id = ?",
                                arrayOf(existing.getString(existing.getColumnIndexOrThrow("id"))))
                        }
                        else
                        {
                            // The first session of a package in an hour creates the row with just
                            // its own length.
                            writableDatabase.insert("HourTotal", null, values)
                        }
                        existing.close()
                    }

                    // Day total
                    val dayText = try
                    {
                        val date = Date()
                        date.time = startTime
                        // Same scheme as the hour total, with the day as the bucket.
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        ""
                    }
                    val dayCreatedAt = DateUtils.toDateTimeText(startTime)
                    val dayPrefs = PreferenceManager.getDefaultSharedPreferences(handlerContext)
                    if (dayPrefs.getBoolean("Tracking", true) && dayPrefs.getString(sesh.pkgName, "") != "1")
                    {
                        val writableDatabase = UsageDatabase.sharedHelper.writableDatabase
                        val values = ContentValues()
                        values.put("pkgName", sesh.pkgName)
                        values.put("totalTime", "${sesh.totalTime}")
                        values.put("createdAt", dayCreatedAt)
                        // Matches the package's row for the day the session started in. A session
                        // that crosses midnight counts fully toward its start day.
                        val existing = writableDatabase.query("TodayTotal", null,
                            "pkgName=? AND STRFTIME('%Y-%m-%d',createdAt)=?", arrayOf(sesh.pkgName, dayText), null, null,
                            null, null)
                        if (existing.moveToFirst())
                        {
                            // Running day total: stored value plus this session's length.
                            values.put("totalTime",
                                existing.getString(existing.getColumnIndexOrThrow("totalTime")).toLong() + sesh.totalTime)
                            writableDatabase.update("TodayTotal", values, "id = ?",
                                arrayOf(existing.getString(existing.getColumnIndexOrThrow("id"))))
                        }
                        else
                        {
                            writableDatabase.insert("TodayTotal", null, values)
                        }
                        existing.close()
                    }

                    // Month total
                    val monthText = try
                    {
                        val date = Date()
                        date.time = startTime
                        // Same scheme with the month as the bucket, keyed by year and month.
                        SimpleDateFormat("yyyy-MM", Locale.US).format(date)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        ""
                    }
                    val monthCreatedAt = DateUtils.toDateTimeText(startTime)
                    val monthPrefs = PreferenceManager.getDefaultSharedPreferences(handlerContext)
                    if (monthPrefs.getBoolean("Tracking", true) && monthPrefs.getString(sesh.pkgName, "") != "1")
                    {
                        val writableDatabase = UsageDatabase.sharedHelper.writableDatabase
                        val values = ContentValues()
                        values.put("pkgName", sesh.pkgName)
                        values.put("totalTime", "${sesh.totalTime}")
                        values.put("createdAt", monthCreatedAt)
                        // Looks up this package's row for the session's start month.
                        val existing = writableDatabase.query("MonthTotal", null,
                            "pkgName=? AND STRFTIME('%Y-%m',createdAt)=?", arrayOf(sesh.pkgName, monthText), null, null, null,
                            null)
                        if (existing.moveToFirst())
                        {
                            // Running month total: stored value plus this session's length.
                            values.put("totalTime",
                                existing.getString(existing.getColumnIndexOrThrow("totalTime")).toLong() + sesh.totalTime)
                            writableDatabase.update("MonthTotal", values, "id = ?",
                                arrayOf(existing.getString(existing.getColumnIndexOrThrow("id"))))
                        }
                        else
                        {
                            writableDatabase.insert("MonthTotal", null, values)
                        }
                        existing.close()
                    }

                    // Year total
                    val yearText = try
                    {
                        val date = Date()
                        date.time = startTime
                        // Same scheme with the year as the bucket.
                        SimpleDateFormat("yyyy", Locale.US).format(date)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        ""
                    }
                    val yearCreatedAt = DateUtils.toDateTimeText(startTime)
                    val yearPrefs = PreferenceManager.getDefaultSharedPreferences(handlerContext)
                    if (yearPrefs.getBoolean("Tracking", true) && yearPrefs.getString(sesh.pkgName, "") != "1")
                    {
                        val writableDatabase = UsageDatabase.sharedHelper.writableDatabase
                        val values = ContentValues()
                        values.put("pkgName", sesh.pkgName)
                        values.put("totalTime", "${sesh.totalTime}")
                        values.put("createdAt", yearCreatedAt)
                        // Looks up this package's row for the session's start year.
                        val existing = writableDatabase.query("YearTotal", null,
                            "pkgName=? AND STRFTIME('%Y',createdAt)=?", arrayOf(sesh.pkgName, yearText), null, null, null,
                            null)
                        if (existing.moveToFirst())
                        {
                            // Running year total: stored value plus this session's length.
                            values.put("totalTime",
                                existing.getString(existing.getColumnIndexOrThrow("totalTime")).toLong() + sesh.totalTime)
                            writableDatabase.update("YearTotal", values, "id = ?",
                                arrayOf(existing.getString(existing.getColumnIndexOrThrow("id"))))
                        }
                        else
                        {
                            writableDatabase.insert("YearTotal", null, values)
                        }
                        existing.close()
                    }
                    // Traces each session that reached the totals, along with its derived start,
                    // end and length.
                    Log.e("DatabaseWorker", sesh.pkgName)
                    Log.e("DatabaseWorker", "startTime : ${startTime}\nendTime : ${endTime}\ntime : ${sesh.totalTime}")
                }
            }
        }
        // A missing "target_time_notification" key counts as on. This check does not depend on the
        // Tracking setting.
        if(prefs.getBoolean("target_time_notification", true)) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val lastNotifiedDate = Date()
            // The presence of today's day key marks the notification as already sent today. This
            // limits it to one per day.
            if (!prefs.contains(DateUtils.formatDate(lastNotifiedDate))) {
                // The target is stored as text milliseconds and defaults to 7200000, two hours. A
                // stored non-numeric value makes toLong throw.
                val userTime = prefs.getString("TargetTime", "7200000")!!.toLong()
                // The warning fires 30 minutes (1800000 ms) before the target. With the default,
                // 7200000 - 1800000 = 5400000, so it fires once today's total reaches 1 h 30 min.
                val preNotificationLimit = userTime - 1800000
                val usageDatabase = UsageDatabase(applicationContext)
                val totalTime = UsageDatabase.getTotalTimeOfDay(Date())
                if (totalTime >= preNotificationLimit) {
                    // Today's key is written before the notification is built, so later runs today
                    // skip even if posting fails. The stored value is the current time.
                    prefs.edit().putLong(DateUtils.formatDate(Date()), System.currentTimeMillis())
                        .apply()

                    val messageString = applicationContext.getString(R.string.target_time_notification)
                    val timeUserSpent = DateUtils.formatDuration(totalTime)
                    val userTarget = DateUtils.formatDuration(userTime)

                    val largeIcon =
                        BitmapFactory.decodeResource(applicationContext.resources, R.drawable.icon3)
                    val resultIntent = Intent(applicationContext, MainActivity::class.java)
                    resultIntent.putExtra("NotificationMessage", "NotificationTargetTime")
                    // SINGLE_TOP reuses MainActivity when it is already on top, and the extra
                    // tells it the launch came from this notification.
                    resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    val stackBuilder = TaskStackBuilder.create(applicationContext)
                    stackBuilder.addNextIntentWithParentStack(resultIntent)
                    // Request code 0 with FLAG_IMMUTABLE gives a PendingIntent the system cannot
                    // alter. The extras of the intent are fixed when it is built.
                    val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
                    // The channel id is the app_name string. The channel created below uses the
                    // same string, and the two must stay equal for the notification to show on
                    // Android O and later.
                    val mNotifyBuilder = NotificationCompat.Builder(
                        applicationContext,
                        applicationContext.getString(R.string.app_name)
                    )

                    mNotifyBuilder.setSmallIcon(R.drawable.ic_notification_small)
                    mNotifyBuilder.setLargeIcon(largeIcon)
                    mNotifyBuilder.setContentTitle("$timeUserSpent / $userTarget")
                    mNotifyBuilder.setContentText(messageString)
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    bigTextStyle.bigText(messageString)
                    mNotifyBuilder.setStyle(bigTextStyle)
                    mNotifyBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    mNotifyBuilder.setContentIntent(resultPendingIntent)
                    // Sound, vibration, lights and priority apply only below Android O. From O on,
                    // the channel's settings are used instead.
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    mNotifyBuilder.setSound(soundUri)
                    mNotifyBuilder.setVibrate(longArrayOf(1000, 1000))
                    mNotifyBuilder.setLights(Color.GREEN, 3000, 3000)
                    mNotifyBuilder.setAutoCancel(true)
                    val mNotificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Creating a channel that already exists does not change the importance the
                    // user has set for it, so repeating this each run is harmless.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val name: CharSequence = applicationContext.getString(R.string.app_name)
                        val description = applicationContext.getString(R.string.app_name)
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        val channel = NotificationChannel(applicationContext.getString(R.string.app_name), name, importance)
                        channel.description = description
                        mNotificationManager.createNotificationChannel(channel)
                    }
                    // The id is 1 to 50: Math.random() is in [0, 1), times 50 plus 1 is in [1,
                    // 51), and toInt truncates. An earlier notification with the same id is
                    // replaced.
                    mNotificationManager.notify((Math.random() * 50 + 1).toInt(), mNotifyBuilder.build())
                }
            }
        }
        return Result.success()
    }
}
