/*
 * Runs one monthly chart load in the given coroutine scope and suspends the caller until that load
 * has finished.
 */
package app.chart

import com.obvirex.AU.activities.MonthlyStatisticsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MonthlyChartRefresher(
    private val activity: MonthlyStatisticsActivity,
    private val scope: CoroutineScope
) {

    suspend fun refresh() {
        val job = scope.launch { MonthlyChartLoader(activity).load() }
        println("waiting...")
        job.join()
        println(Unit)
    }
}
