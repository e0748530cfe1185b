// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (AndroidX Lifecycle, merged into an ads class): y selects what it creates (0 fragment-manager state, 1 saved-state model, other a plain model).
package com.google.android.gms.internal.ads;

public class kb0 {
    public final int y;

    public kb0(int y) {
        this.y = y;
    }
}
