// Stand-in for com.google.android.gms.measurement.internal.zzjd (Play Services Measurement event listener): b receives a logged event.
package l9;

import android.os.Bundle;

public interface h7_2 {
    void b(String appId, String name, Bundle params);
}
