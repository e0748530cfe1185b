/*
 * Launches the app-list load in the given scope, prints a notice, then suspends until it can print
 * the result.
 */
package app.chart

import com.obvirex.AU.activities.AppManagerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun appManagerWaitTask(app: CoroutineScope, activity: AppManagerActivity) {
    val callApi = app.async {
        appManagerLoadTask(activity)
    }
    println("waiting...")
    println(callApi.await())
}
