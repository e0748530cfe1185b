// Stand-in for com.google.android.gms.tasks.zzw (Play Services Tasks, the Task implementation): completes once with a result or an exception and then runs its listeners.
package o9;

import java.util.ArrayList;
import java.util.List;

public final class o_2 extends h_2 {
    /** The listeners waiting for completion. */
    public final Queue b = new Queue();
    /** canceled */
    public volatile boolean d;

    private boolean complete;
    private Object result;
    private Exception exception;

    public o_2() {
    }

    /** setResult */
    public void g(Object value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    /** setException */
    public void h(Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        b.flush(this);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** getResult; the exception is rethrown wrapped when the task failed. */
    public synchronized Object e() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized boolean f() {
        return complete && !d && exception == null;
    }

    @Override
    public synchronized Exception c() {
        return exception;
    }

    /** Runs the waiting listeners if the task is already complete. */
    public void l() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    /** The listener queue; each listener runs once. */
    public static final class Queue {
        private final List<l_2> pending = new ArrayList<>();

        public synchronized void i(l_2 listener) {
            pending.add(listener);
        }

        void flush(o_2 task) {
            List<l_2> ready;
            synchronized (this) {
                ready = new ArrayList<>(pending);
                pending.clear();
            }
            for (l_2 listener : ready) {
                listener.run(task);
            }
        }
    }
}
