/*
 * One Function1 whose $id selects the job. Id 0 watches background work state and sets
 * SplashActivity.firstLaunch; ids 1 and 2 format collection elements and map entries as text; id 3
 * cuts a substring by an IntRange. Ids 4 and 5 are completion handlers that resume a continuation
 * or release a semaphore. target holds the object each id works on, so its type must match the id
 * or the casts throw.
 */
package app.chart;

import android.util.Log;

import app.work.e0_2;

import com.obvirex.AU.activities.SplashActivity;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

public final class SuspendAction extends Lambda implements Function1 {
    public final int $id;
    public final Object target;

    public SuspendAction(int id, Object target) {
        super(1);
        this.$id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts true; only the state 1 path keeps it, while states 2 and 3 clear it.
        boolean keepSplash = true;
        switch (this.$id) {
            case 0: {
                e0_2 workInfo = (e0_2) obj;
                Log.d("SplashScreen", "exportData: ".concat(a1.i_2.E(workInfo.b)));
                int state = x.g_2.d(workInfo.b);
                // For example, state 1 writes true and keeps the splash waiting, and state 3
                // writes false and lets SplashPreDrawListener move on. State 2 logs an error and
                // also writes false; any other state leaves the flag as it was.
                if (state != 1) {
                    keepSplash = false;
                    if (state != 2) {
                        if (state != 3) {
                            return unit;
                        }
                    } else {
                        Log.e("SplashScreen", "ExcelWorker observe ");
                    }
                }
                ((SplashActivity) target).firstLaunch = keepSplash;
                return unit;
            }
            case 1:
                // Returning a placeholder when an element is the collection itself stops toString
                // from recursing forever.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) target;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked against the map itself; for example, key a and
                // value 1 give a=1.
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 3: {
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence sequence = (CharSequence) target;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // The range end is inclusive, so 1 is added to get subSequence's exclusive end.
                // For example, first 2 and last 4 give subSequence(2, 5), which is three characters.
                return sequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 4:
                // Ids 4 and above go to onCompletion, and the cause passed in is ignored.
                onCompletion((Throwable) obj);
                return unit;
            default:
                onCompletion((Throwable) obj);
                return unit;
        }
    }

    public final void onCompletion(Throwable th) {
        switch (this.$id) {
            case 4:
                ((CancellableContinuationImpl) this.target).resumeWith(Unit.INSTANCE);
                return;
            case 5:
                ((Semaphore) this.target).release();
                return;
            default:
                y1_2.z(this.target);
                throw null;
        }
    }
}
