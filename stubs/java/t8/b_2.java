// Stand-in for com.google.android.gms.appset.AppSetIdInfo (Play Services AppSet): the ID and its scope.
package t8;

public class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
