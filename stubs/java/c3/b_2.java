// Stand-in for androidx.core.util.ObjectsCompat (AndroidX Core): a is equals with nulls allowed.
package c3;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
