/*
 * Lists the apps that have a launcher activity, as reported by the package manager, and splits
 * them by the FLAG_SYSTEM bit. appManagerInitValues builds full AppInfo records and counts for
 * both groups, while the three properties return just labels or package names for one group. Each
 * AppInfo field comes from its own private lookup, which queries the package manager again by
 * package name. Most of these lookups catch NameNotFoundException and return a placeholder
 * instead. Only context1 is held, so every call queries afresh, and an app with several launcher
 * activities appears once per activity.
 */
package com.obvirex.AU.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.Keep
import applist.AppInfo
import applist.AppListKind
import applist.AppListResult
import com.obvirex.AU.R
import comparators.AppListSorter
import compat.TimelineIconHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.collections.sortWith

@Keep
class ApkInfoExtractor(private val context1: Context) {
    /**
     * Returns one AppListResult: non-system apps with their count in apps and appCount, and system
     * apps with their count in systemApps and systemAppCount.
     */
    fun appManagerInitValues(): AppListResult {
        val appListResult = AppListResult()
        val intentApps = Intent(Intent.ACTION_MAIN, null)
        intentApps.addCategory(Intent.CATEGORY_LAUNCHER)
        intentApps.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        )
        val infos = context1.getPackageManager().queryIntentActivities(intentApps, 0)
        for (apps in infos) {
            val activityInfo = apps.activityInfo

            if (!isSystemPackage(apps)) {
                // This counts launcher activities, not distinct packages, so a package with two
                // launcher entries adds 2.
                appListResult.appCount += 1
                val appPackageName =
                    activityInfo.applicationInfo.packageName.toString()

                appListResult.apps.add(
                    AppInfo(
                        getAppName(appPackageName),
                        appPackageName, getFirstInstalled(appPackageName),
                        getLastUpdateed(appPackageName),
                        getAppVersion(appPackageName),
                        getAppIconURIByPackageName(appPackageName), false,
                        getAppSize(appPackageName),
                        getAppIcon(appPackageName)
                    )
                )


                // The list is re-sorted after every add, so it is in AppListSorter order after
                // each iteration, including the last.
                appListResult.apps.sortWith(AppListSorter(AppListKind.USER, 1))
            } else if (isSystemPackage(apps)) {
                appListResult.systemAppCount += 1
                val appPackageName =
                    activityInfo.applicationInfo.packageName.toString()

                appListResult.systemApps.add(
                    AppInfo(
                        getAppName(appPackageName),
                        appPackageName, getFirstInstalled(appPackageName),
                        getLastUpdateed(appPackageName),
                        getAppVersion(appPackageName),
                        getAppIconURIByPackageName(appPackageName), true,
                        getAppSize(appPackageName),
                        getAppIcon(appPackageName)
                    )
                )


                // System entries are sorted with the SYSTEM kind and argument 2, unlike the user
                // list above.
                appListResult.systemApps.sortWith(AppListSorter(AppListKind.SYSTEM, 2))
            }
        }

        return appListResult
    }

    /**
     * Returns the package's icon or, if the package is not found, this app's own launcher mipmap
     * loaded through TimelineIconHelper.
     */
    fun getAppIconByPackageName(ApkTempPackageName: String): Drawable {
        try {
            val ai = context1.getPackageManager()
                .getApplicationIcon(ApkTempPackageName)
            return ai
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        return TimelineIconHelper.getDrawable(context1, R.mipmap.ic_launcher)
    }

    /**
     * Unlike the other lookups, this one has no catch, so a NameNotFoundException propagates out
     * of appManagerInitValues.
     */
    private fun getAppIcon(packageName: String): Drawable {
        val pm = context1.getPackageManager()
        val info = pm.getApplicationInfo(
            packageName,
            0
        )
        return info.loadIcon(pm)
    }

    private fun getAppIconURIByPackageName(packageName: String): Uri {
        var uri: Uri = Uri.EMPTY
        try {
            val ai = context1.getPackageManager().getApplicationInfo(packageName, 0)
            val icon = ai.icon
            if (icon != 0) uri = Uri.parse("android.resource://" + packageName + "/" + icon)
            return uri
        } catch (nnfe: PackageManager.NameNotFoundException) {
            uri = Uri.EMPTY
            nnfe.printStackTrace()
        }
        return uri
    }

    private fun getAppName(packageName: String): String {
        val pm = context1.getPackageManager()
        val appName: String?
        try {
            val ai = pm.getApplicationInfo(packageName, 0)
            appName = pm.getApplicationLabel(ai).toString()
            return appName!!
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        // If the package can't be found, the name is a single space instead of an empty string.
        return " "
    }

    private fun getAppSize(packageName: String): Int {
        val pm = context1.getPackageManager()
        var size = 0
        try {
            val ai = pm.getApplicationInfo(packageName, 0)

            // publicSourceDir is the path of the package's base APK. File.length() reports its
            // size in bytes and gives 0 for a file it cannot find.
            val apkSize = File(ai.publicSourceDir).length()
            size = apkSize.toInt()
            return size
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        return size
    }

    private fun getAppVersion(packageName: String): String {
        val pm = context1.getPackageManager()
        var versionName = ""
        try {
            val info = pm.getPackageInfo(packageName, 0)
            versionName = info.versionName ?: ""
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        // The "v" prefix is added even when the lookup fails, so a missing package or version
        // gives just "v", while versionName 2.3 gives "v2.3".
        return "v$versionName"
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDate(time: Long): String {
        // Day and month are zero-padded, day first, and formatted in the device's default time
        // zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val c = Calendar.getInstance()
        c.setTimeInMillis(time)
        val date = sdf.format(c.getTime())
        return date
    }

    private fun getFirstInstalled(packageName: String): String {
        // "_" is returned when the package lookup throws NameNotFoundException.
        var ret = "_"
        val pm = context1.getPackageManager()
        var info: PackageInfo? = null
        try {
            info = pm.getPackageInfo(packageName, 0)
            if (info != null) {
                ret = "Installed " + getDate(info.firstInstallTime)
            }
            return ret
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        return ret
    }

    private fun getLastUpdateed(packageName: String): String {
        // Mirrors getFirstInstalled but reads lastUpdateTime and uses the "Updated " prefix.
        var ret = "_"
        val pm = context1.getPackageManager()
        var info: PackageInfo? = null
        try {
            info = pm.getPackageInfo(packageName, 0)
            if (info != null) {
                ret = "Updated " + getDate(info.lastUpdateTime)
            }
            return ret
        } catch (nnfe: PackageManager.NameNotFoundException) {
            nnfe.printStackTrace()
        }
        return ret
    }

    /**
     * Returns display labels of non-system launcher apps, not package names, so a failed lookup
     * contributes " " to the list.
     */
    val allInstalledApkInfoAppName: List<String>
        get() {
            val allApp: MutableList<String> = ArrayList()
            val intentApps = Intent(Intent.ACTION_MAIN, null)
            intentApps.addCategory(Intent.CATEGORY_LAUNCHER)
            intentApps.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
            val infos = context1.getPackageManager().queryIntentActivities(intentApps, 0)
            for (apps in infos) {
                val activityInfo = apps.activityInfo

                if (!isSystemPackage(apps)) {
                    allApp.add(
                        getAppName(
                            activityInfo.applicationInfo
                                .packageName
                        )
                    )
                }
            }

            return allApp
        }

    /**
     * Returns package names of system launcher apps, repeated once per launcher activity.
     */
    val allInstalledSystemApkInfo: List<String>
        get() {
            val allApp: MutableList<String> = ArrayList()
            val intentApps = Intent(Intent.ACTION_MAIN, null)
            intentApps.addCategory(Intent.CATEGORY_LAUNCHER)
            intentApps.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
            val infos = context1.getPackageManager().queryIntentActivities(intentApps, 0)
            for (apps in infos) {
                val activityInfo = apps.activityInfo

                if (isSystemPackage(apps)) {
                    allApp.add(
                        activityInfo.applicationInfo
                            .packageName
                    )
                }
            }

            return allApp
        }

    private fun isSystemPackage(applicationInfo: ResolveInfo): Boolean {
        // Checks the FLAG_SYSTEM bit of the owning application; updated system apps keep this bit,
        // so they still count as system apps.
        return (applicationInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /**
     * Returns package names of non-system launcher apps; it is the complement of
     * allInstalledSystemApkInfo over the same query.
     */
    val allInstalledUserApkInfo: List<String>
        get() {
            val allApp: MutableList<String> = ArrayList()
            val intentApps = Intent(Intent.ACTION_MAIN, null)
            intentApps.addCategory(Intent.CATEGORY_LAUNCHER)
            intentApps.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
            val infos = context1.getPackageManager().queryIntentActivities(intentApps, 0)
            for (apps in infos) {
                val activityInfo = apps.activityInfo

                if (!isSystemPackage(apps)) {
                    allApp.add(
                        activityInfo.applicationInfo
                            .packageName
                    )
                }
            }

            return allApp
        }
}
