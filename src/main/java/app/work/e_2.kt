/*
 * Suspend lambda that works on an l_2 and a CoroutineWorker. D is its resume label and C holds the
 * l_2 across a suspension. invoke builds a fresh instance through a() and starts it with Unit.
 */
package app.work

import androidx.work.CoroutineWorker
import com.google.android.gms.internal.ads.ab1
import kotlinx.coroutines.CoroutineScope

class e_2(
    @JvmField val E: l_2,
    @JvmField val F: CoroutineWorker,
    completion: xc.e_2?
) : zc.i_2(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var D = 0

    @JvmField
    var C: l_2? = null


    override fun q(result: Any?): Any? {
        val label = D
        // Label 1 is the resume path, where the result goes to the stored l_2's y.j. Any other
        // nonzero label means resume came before invoke.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val sink = C
            ab1.g(result)
            sink!!.y.j(result)
            return Unit
        }
        ab1.g(result)
        C = E
        D = 1
        throw IllegalStateException("Not implemented")
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val lambda = a(scope as CoroutineScope, completion as xc.e_2) as e_2
        lambda.q(Unit)
        return Unit
    }

    /**
     * Each invoke gets a new instance, so the label and C are never shared between runs.
     */
    override fun a(value: Any?, completion: xc.e_2): xc.e_2 {
        return e_2(E, F, completion)
    }
}
