// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google Data Transport): backend, extras and priority.
package r7;

public class i_2 {
    public final String backendName;
    public final byte[] extras;
    public final o7.c_2 priority;

    public i_2(String backendName, byte[] extras, o7.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
