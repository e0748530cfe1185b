// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AndroidX Core).
package d3;

import android.view.View;

public interface u_2 {
    l2_2 o(View view, l2_2 insets);
}
