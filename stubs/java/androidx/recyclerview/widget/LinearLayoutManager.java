// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): a vertical row layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }
}
