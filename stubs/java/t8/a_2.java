// Stand-in for com.google.android.gms.appset.AppSetIdClient (Play Services AppSet): a() asks for the app set ID.
package t8;

public interface a_2 {
    o9.h_2 a();
}
