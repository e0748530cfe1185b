// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX RecyclerView): row changes are shown at once, without animation.
package parcels;

public class ListItemAnimator {
}
