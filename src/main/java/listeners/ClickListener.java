package listeners;

import android.view.View;

import app.usage.TodayAdapter;
import app.usage.UsageAdapter;

import java.util.HashMap;

/**
 * Row click handler. $id 3: a TodayAdapter row; 0 and 1: a UsageAdapter row (month or year list). Each hands the
 * row's map to the adapter's listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final int $id;
    public final Object adapter;
    public final HashMap map;

    public ClickListener(Object adapter, int id, HashMap map) {
        this.$id = id;
        this.adapter = adapter;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 3:
                ((TodayAdapter) this.adapter).updater.onItemClick(this.map);
                return;
            default:
                ((UsageAdapter) this.adapter).listener.onItemClick(this.map);
        }
    }
}
