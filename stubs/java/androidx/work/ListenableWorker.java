// Stand-in for androidx.work.ListenableWorker (AndroidX WorkManager): the base of every worker, with its Result.
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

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

    /**
     * Only success and failure exist in this stub; AndroidX also offers Result.retry().
     */
    public static class Result {
        /** 0 success, 1 failure. */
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

        public boolean isSuccess() {
            return kind == 0;
        }

        public Data getOutputData() {
            return outputData;
        }
    }
}
