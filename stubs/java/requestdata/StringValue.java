// Stand-in for the Play Services Ads search-ad-request parcel: one query string.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringValue {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public final String query;

    public StringValue(String query) {
        this.query = query;
    }
}
