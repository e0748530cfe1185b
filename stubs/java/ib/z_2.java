// Stand-in for com.google.firebase.crashlytics.internal.common.Utils (Firebase Crashlytics): a waits for a task, at most 4 seconds.
package ib;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o9.l_2;
import o9.o_2;

public final class z_2 {
    private z_2() {
    }

    public static Object a(o_2 task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch done = new CountDownLatch(1);
        task.b.i(new l_2(Runnable::run, finished -> {
            done.countDown();
            return null;
        }, new o_2(), 0));
        // Unlike Play Services tasks, this stub runs late-added listeners only when l() flushes
        // them.
        task.l();
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.f()) {
            return task.e();
        }
        throw new ExecutionException(task.c());
    }
}
