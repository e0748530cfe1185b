// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat), with androidx.room.util.DBUtil (AndroidX Room) merged in: the support action bar, handed on to the platform action bar.
package app.compat;

import android.app.ActionBar;
import android.database.Cursor;

public class f_2 {
    public final ActionBar bar;

    public f_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void a0(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setTitle */
    public void h0(CharSequence title) {
        bar.setTitle(title);
    }

    /** DBUtil.query: runs the query on the database; cancellation is not offered here. */
    public static Cursor X(p4.a0_2 db, p4.d0_2 query, boolean maybeCopy) {
        return db.query(query);
    }
}
