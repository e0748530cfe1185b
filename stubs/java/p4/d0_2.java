// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX Room): a query and its bound arguments.
package p4;

public class d0_2 {
    public final String sql;
    private final String[] bindings;

    private d0_2(String sql, int argCount) {
        this.sql = sql;
        this.bindings = new String[argCount];
    }

    /** acquire */
    public static d0_2 c(String sql, int argCount) {
        return new d0_2(sql, argCount);
    }

    /** bindNull (1-based index) */
    public void o(int index) {
        bindings[index - 1] = null;
    }

    /** bindString (1-based index) */
    public void C(String value, int index) {
        bindings[index - 1] = value;
    }

    /** release */
    public void i() {
        java.util.Arrays.fill(bindings, null);
    }

    String[] arguments() {
        return bindings.clone();
    }
}
