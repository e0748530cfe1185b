// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.SavedState (AndroidX RecyclerView): the layout manager's saved state.
package parcels;

import android.os.Parcelable;
import java.util.List;

public class MultiSizeConfig {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    /** anchor position */
    public int firstValue;
    /** visible anchor position */
    public int secondValue;
    /** span offsets size */
    public int firstCount;
    /** span offsets */
    public int[] firstValues;
    /** span lookup size */
    public int secondCount;
    /** span lookup */
    public int[] secondValues;
    /** reverse layout */
    public boolean firstFlag;
    /** anchor layout from end */
    public boolean secondFlag;
    /** last layout RTL */
    public boolean thirdFlag;
    /** full span items */
    public List items;

    public MultiSizeConfig() {
    }
}
