// Stand-in for androidx.work.ListenableWorker (AndroidX WorkManager): the base of every worker, with its Result.
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.getId();
    }

    public final Data getInputData() {
        return params.getInputData();
    }

    public final boolean isStopped() {
        return stopped;
    }

    /** Called by the work manager when the work is cancelled while it runs. */
    public final void stop() {
        stopped = true;
    }

    public static class Result {
        /** 0 success, 1 failure, 2 retry. */
        private final int kind;
        private final Data outputData;

        protected Result(int kind, Data outputData) {
            this.kind = kind;
            this.outputData = outputData;
        }

        public static Result success() {
            return new Result(0, Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Result(0, outputData);
        }

        public static Result failure() {
            return new Result(1, Data.EMPTY);
        }

        public static Result retry() {
            return new Result(2, Data.EMPTY);
        }

        public boolean isSuccess() {
            return kind == 0;
        }

        public boolean isRetry() {
            return kind == 2;
        }

        public Data getOutputData() {
            return outputData;
        }

        @Override
        public String toString() {
            return (kind == 0 ? "Success" : kind == 1 ? "Failure" : "Retry") + " {" + outputData + "}";
        }
    }
}
