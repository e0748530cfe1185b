// Stand-in for androidx.work.ListenableWorker.Result (AndroidX WorkManager, obfuscated name).
package app.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public class p_2 extends ListenableWorker.Result {
    protected p_2(int kind, Data outputData) {
        super(kind, outputData);
    }
}
