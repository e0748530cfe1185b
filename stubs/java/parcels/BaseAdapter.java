// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter<ViewHolder> (AndroidX RecyclerView): makes and binds the rows.
package parcels;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter {
    private final List<RecyclerView> views = new ArrayList<>();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    /** Every list showing this adapter creates and binds its rows again. */
    public final void notifyDataSetChanged() {
        for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
    }

    public final void attach(RecyclerView view) {
        views.add(view);
    }

    public final void detach(RecyclerView view) {
        views.remove(view);
    }
}
