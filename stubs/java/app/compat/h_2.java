// Stand-in for the delete-by-work-spec statement of androidx.work.impl.model.WorkTagDao_Impl (AndroidX WorkManager).
package app.compat;

import p4.a0_2;

public class h_2 {
    public final TaggedHolder dao;
    public final a0_2 db;
    public final int id;

    public h_2(TaggedHolder dao, a0_2 db, int id) {
        this.dao = dao;
        this.db = db;
        this.id = id;
    }
}
