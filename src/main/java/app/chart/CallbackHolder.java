/*
 * Pairs a key-event callback with an integer id; it keeps both values and adds no behaviour of its
 * own.
 */
package app.chart;

import android.view.KeyEvent;

import pa.d_2;

public final class CallbackHolder implements d_2 {
    public final int $id;
    public final KeyEvent.Callback callback;

    public CallbackHolder(KeyEvent.Callback callback, int id) {
        this.$id = id;
        this.callback = callback;
    }
}
