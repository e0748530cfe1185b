// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines, obfuscated name): resumes a waiting coroutine.
package pd;

import kotlin.coroutines.Continuation;

public class g_2 {
    public final Continuation<Object> delegate;

    public g_2(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** resume with the given value. */
    public void l(Object value) {
        delegate.resumeWith(value);
    }
}
