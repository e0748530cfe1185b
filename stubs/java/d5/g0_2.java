// Stand-in for androidx.work.impl.WorkManagerImpl (AndroidX WorkManager, obfuscated name): runs the workers off the main thread and publishes each state to the WorkInfo LiveData.
package d5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.work.e0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g0_2 {
    private static final String TAG = "WM-WorkManager";
    private static g0_2 instance;

    /** Task executor: enqueue and cancel run on it, in order. */
    public final o5.c_2 B = new o5.c_2();

    private final Context context;
    private final ExecutorService workerThreads = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "WM-Worker");
        t.setDaemon(true);
        return t;
    });
    /**
     * Works are kept only in these in-memory maps, so none survive the process; WorkManager
     * instead persists its work in a database.
     */
    private final Map<UUID, Work> works = new LinkedHashMap<>();
    private final Map<String, UUID> uniqueNames = new HashMap<>();
    private final Map<UUID, LiveData> workInfos = new ConcurrentHashMap<>();

    private static final class Work {
        final app.work.g0_2 request;
        int state = e0_2.ENQUEUED;
        Data output = Data.EMPTY;

        Work(app.work.g0_2 request) {
            this.request = request;
        }
    }

    private g0_2(Context context) {
        this.context = context;
    }

    /** getInstance. */
    public static synchronized g0_2 z(Context context) {
        Context app = context.getApplicationContext();
        // WorkManager's getInstance keeps one instance for the process, but here a different
        // application context replaces the instance and shuts down the old one's executors.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.B.shutdown();
                instance.workerThreads.shutdownNow();
            }
            instance = new g0_2(app);
        }
        return instance;
    }

    /** enqueue. */
    public void k(app.work.g0_2 request) {
        B.a(() -> enqueueNow(request));
    }

    /** getWorkInfoByIdLiveData. */
    public LiveData A(UUID id) {
        return workInfos.computeIfAbsent(id, k -> new LiveData());
    }

    public void cancelWorkById(UUID id) {
        B.a(() -> {
            synchronized (this) {
                Work w = works.get(id);
                if (w != null) {
                    cancel(w);
                }
            }
        });
    }

    /** cancelAllWorkByTag, done on the calling thread (the task executor). */
    public synchronized void cancelAllWorkByTagNow(String tag) {
        for (Work w : new ArrayList<>(works.values())) {
            if (w.request.c.contains(tag)) {
                cancel(w);
            }
        }
    }

    synchronized void enqueueUniqueNow(String name, int policy, List<app.work.g0_2> requests) {
        UUID existingId = uniqueNames.get(name);
        Work existing = existingId == null ? null : works.get(existingId);
        if (existing != null && !isFinished(existing.state)) {
            // Any policy other than KEEP cancels the existing work, so APPEND acts as REPLACE
            // here, unlike WorkManager.
            if (policy == 2) {
                Log.d(TAG, "Unique work " + name + " kept");
                return;
            }
            cancel(existing);
        }
        for (app.work.g0_2 request : requests) {
            uniqueNames.put(name, request.a);
            enqueueNow(request);
        }
    }

    private synchronized void enqueueNow(app.work.g0_2 request) {
        Work w = new Work(request);
        works.put(request.a, w);
        publish(w);
        start(w);
    }

    private synchronized void start(Work w) {
        if (w.state != e0_2.ENQUEUED) {
            return;
        }
        w.state = e0_2.RUNNING;
        publish(w);
        // The work starts at once, with no constraint check or scheduler in between as WorkManager
        // has.
        workerThreads.execute(() -> run(w));
    }

    private void run(Work w) {
        ListenableWorker.Result result;
        try {
            WorkerParameters params = new WorkerParameters(w.request.a, w.request.b.e);
            Worker worker = (Worker) w.request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
            result = worker.doWork();
        } catch (Throwable e) {
            Log.e(TAG, "Work " + w.request.a + " failed", e);
            result = ListenableWorker.Result.failure();
        }
        ListenableWorker.Result done = result;
        B.a(() -> finish(w, done));
    }

    private synchronized void finish(Work w, ListenableWorker.Result result) {
        // A work cancelled while it ran keeps its CANCELLED state; its result is dropped.
        if (w.state != e0_2.RUNNING) {
            return;
        }
        if (w.request.b.isPeriodic()) {
            w.state = e0_2.ENQUEUED;
            publish(w);
            new Handler(Looper.getMainLooper()).postDelayed(() -> B.a(() -> start(w)), w.request.b.h);
            return;
        }
        // A retry result also ends one-time work as FAILED here, where WorkManager reschedules it
        // with backoff.
        w.state = result != null && result.isSuccess() ? e0_2.SUCCEEDED : e0_2.FAILED;
        w.output = result == null ? Data.EMPTY : result.getOutputData();
        publish(w);
    }

    private void cancel(Work w) {
        if (isFinished(w.state)) {
            return;
        }
        // Only the state changes: a running worker is not told to stop, unlike WorkManager, which
        // stops it.
        w.state = e0_2.CANCELLED;
        publish(w);
    }

    private static boolean isFinished(int state) {
        return state == e0_2.SUCCEEDED || state == e0_2.FAILED || state == e0_2.CANCELLED;
    }

    private void publish(Work w) {
        A(w.request.a).postValue(new e0_2(w.request.a, w.state, w.output));
    }
}
