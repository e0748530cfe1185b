/*
 * Suspend lambda that runs the worker's a() and reports the outcome through the worker's D. A
 * value goes to j and a thrown exception goes to k. C is the resume label: 0 on first entry and 1
 * after a() has suspended.
 */
package app.work

import androidx.work.CoroutineWorker
import com.google.android.gms.internal.ads.ab1
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val D: CoroutineWorker, completion: xc.e_2?) :
    zc.i_2(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var C = 0

    override fun q(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = C
        val worker = D
        var value = result
        // Both allowed labels pass the incoming result through ab1.g. Any label other than 0 or 1
        // is rejected.
        if (label == 0) {
            ab1.g(value)
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (label == 0) {
                C = 1
                value = worker.a()
                // If a() suspends, the marker is returned. The lambda is re-entered later with
                // label 1 and a()'s value as the result.
                if (value === suspended) {
                    return suspended
                }
            } else {
                ab1.g(value)
            }
            worker.D.j(value as p_2?)
        } catch (e: Throwable) {
            worker.D.k(e)
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (a(scope as CoroutineScope, completion as xc.e_2) as f_2).q(Unit)
    }

    override fun a(value: Any?, completion: xc.e_2): xc.e_2 {
        return f_2(D, completion)
    }
}
