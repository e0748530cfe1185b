// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl (kotlinx-coroutines, obfuscated name): release gives a permit back.
package wd;

import kotlinx.coroutines.sync.Semaphore;

public class h_2 {
    public final Semaphore semaphore;

    public h_2(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    /** release */
    public void b() {
        semaphore.release();
    }
}
