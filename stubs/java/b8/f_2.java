// Stand-in for a Play Services RemoteCall lambda (id selects the call, target is the api client that makes it).
package b8;

public class f_2 {
    public final int id;
    public final Object target;

    public f_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
