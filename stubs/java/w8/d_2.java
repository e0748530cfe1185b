// Stand-in for com.google.android.gms.common.api.ApiException (Play Services base): a failed call; y is its status.
package w8;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status y;

    public d_2(Status status) {
        super(status.z + ": " + (status.message != null ? status.message : ""));
        this.y = status;
    }
}
