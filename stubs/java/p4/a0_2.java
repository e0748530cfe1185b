// Stand-in for androidx.room.RoomDatabase (AndroidX Room): a SQLite database with transactions and queries.
package p4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a0_2 {
    public final SQLiteDatabase database;

    public a0_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** assertNotSuspendingTransaction: a query in a transaction must run on the transaction's thread. */
    public void b() {
        if (database.inTransaction() && !database.isDbLockedByCurrentThread()) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    /** beginTransaction */
    public void c() {
        database.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void n() {
        database.setTransactionSuccessful();
    }

    /** endTransaction */
    public void j() {
        database.endTransaction();
    }

    /** query */
    public Cursor query(d0_2 query) {
        return database.rawQuery(query.sql, query.arguments());
    }
}
