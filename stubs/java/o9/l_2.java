// Stand-in for the Play Services Tasks continuation listeners (zzc/zze): on completion of a task, runs a continuation on an executor and completes the target task.
package o9;

import java.util.concurrent.Executor;

/** id 0: continueWith, the continuation's value becomes the target's result. id 1: continueWithTask, the returned task is followed into the target. */
public final class l_2 {
    public final Executor executor;
    public final a_2 continuation;
    public final o_2 target;
    public final int id;

    public l_2(Executor executor, a_2 continuation, o_2 target, int id) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
        this.id = id;
    }

    void run(final o_2 source) {
        executor.execute(() -> {
            Object next;
            try {
                next = continuation.j(source);
            } catch (Exception e) {
                target.h(e);
                return;
            }
            if (id == 0) {
                target.g(next);
                return;
            }
            if (next == null) {
                target.h(new NullPointerException("Continuation returned null"));
                return;
            }
            o_2 nextTask = (o_2) next;
            nextTask.b.i(new l_2(Runnable::run, task -> {
                if (task.f()) {
                    target.g(((o_2) task).e());
                } else {
                    target.h(task.c());
                }
                return null;
            }, new o_2(), 0));
            nextTask.l();
        });
    }
}
