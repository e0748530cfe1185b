/*
 * Runs the daily chart build on the given scope's own dispatcher, prints a notice, then awaits and
 * prints its Unit result.
 */
package app.chart

import com.obvirex.AU.activities.DailyStatisticsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun dailyStatisticsWaitTask(app: CoroutineScope, activity: DailyStatisticsActivity) {
    val callApi = app.async {
        dailyStatisticsLoadTask(activity)
    }
    println("waiting...")
    println(callApi.await())
}
