// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib, obfuscated members): a suspend lambda's state machine.
package zc;

import xc.e_2;

public abstract class i_2 implements e_2 {
    public final int arity;
    public final e_2 completion;

    public i_2(int arity, e_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** invokeSuspend: runs the state machine with the result of the last step. */
    public abstract Object q(Object result);

    /** create: a fresh instance bound to the given completion. */
    public abstract e_2 a(Object value, e_2 completion);
}
