/*
 * Binds a callback to the descriptor that dispatchTransaction checks incoming calls against.
 */
package appset;

public final class AppSetIdCallbackStub extends AppSetCallbackStub {
    public final o9.i_2 callback;

    public AppSetIdCallbackStub(o9.i_2 callback) {
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
