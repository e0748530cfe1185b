/*
 * Fetches the app set ID through AppSetApiClient and returns a separate task that the request's
 * outcome is chained into. A type-0 UtilityHolder around this provider acts as the fallback, so
 * listed failure statuses are answered from a shared h9.f_2 cache.
 */
package appset;

import android.content.Context;

import o9.l_2;
import o9.o_2;

public final class AppSetIdProvider implements t8.a_2 {
    public final AppSetApiClient apiClient;
    public final h9.f_2 cache;

    public AppSetIdProvider(Context context) {
        v8.f_2 availability = v8.f_2.b;
        this.apiClient = new AppSetApiClient(context, availability);
        // The cache is a process-wide singleton, created once under the class lock from the
        // application context.
        synchronized (h9.f_2.class) {
            if (h9.f_2.c == null) {
                h9.f_2.c = new h9.f_2(context.getApplicationContext());
            }
            this.cache = h9.f_2.c;
        }
    }

    @Override // t8.a_2
    public final o_2 a() {
        o_2 idTask = this.apiClient.a();
        UtilityHolder fallback = new UtilityHolder(0, this);
        o_2 result = new o_2();
        idTask.b.i(new l_2(o9.j_2.a, fallback, result, 1));
        idTask.l();
        return result;
    }
}
