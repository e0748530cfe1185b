/*
 * Runs the activity's app-list load on the IO dispatcher and returns that call's result.
 */
package app.chart

import com.obvirex.AU.activities.AppManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appManagerLoadTask(activity: AppManagerActivity) = withContext(Dispatchers.IO) {
    activity.loadAppList()
}
