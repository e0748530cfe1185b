// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX Core): wraps the platform window insets.
package d3;

import android.view.WindowInsets;

public class l2_2 {
    public final WindowInsets insets;

    public l2_2(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l2_2 && java.util.Objects.equals(insets, ((l2_2) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
