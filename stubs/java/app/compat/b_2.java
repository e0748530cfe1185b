// Stand-in for the WorkTag insertion adapter of androidx.work.impl.model.WorkTagDao_Impl (AndroidX WorkManager).
package app.compat;

import android.database.sqlite.SQLiteStatement;

import p4.a0_2;

public class b_2 extends p4.e_2 {
    public final TaggedHolder dao;
    public final int id;

    public b_2(TaggedHolder dao, a0_2 db, int id) {
        super(db);
        this.dao = dao;
        this.id = id;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        u_2 workTag = (u_2) entity;
        if (workTag.tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workTag.tag);
        }
        if (workTag.workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workTag.workSpecId);
        }
    }
}
