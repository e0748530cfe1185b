// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (AndroidX RecyclerView): a saved full-span item.
package parcels;

import android.os.Parcelable;

public class SizeConfig {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    /** position */
    public int firstValue;
    /** gap direction */
    public int secondValue;
    /** has unwanted gap after */
    public boolean flag;
    /** gap per span */
    public int[] values;

    public SizeConfig() {
    }
}
