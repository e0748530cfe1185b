// Stand-in for androidx.room.EntityInsertionAdapter (AndroidX Room): p inserts one entity.
package p4;

import android.database.sqlite.SQLiteStatement;

public abstract class e_2 {
    public final a0_2 db;

    public e_2(a0_2 db) {
        this.db = db;
    }

    /** createQuery */
    protected abstract String createQuery();

    /** bind */
    protected abstract void bind(SQLiteStatement statement, Object entity);

    /** insert */
    public void p(Object entity) {
        // Compiles and closes a new statement on every insert, where Room reuses one shared
        // statement.
        SQLiteStatement statement = db.database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
