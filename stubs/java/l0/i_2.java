// Stand-in for androidx.compose.runtime.collection.MutableVector (Jetpack Compose runtime): y is the backing array, A the size.
package l0;

import java.util.Arrays;

public class i_2 {
    public Object[] y;
    public int A;

    public i_2(Object[] content) {
        this.y = content;
        this.A = 0;
    }

    /** add */
    public boolean b(Object element) {
        if (A == y.length) {
            y = Arrays.copyOf(y, Math.max(1, y.length * 2));
        }
        y[A++] = element;
        return true;
    }

    /** remove: the first equal element. */
    public boolean m(Object element) {
        for (int i = 0; i < A; i++) {
            if (java.util.Objects.equals(y[i], element)) {
                System.arraycopy(y, i + 1, y, i, A - i - 1);
                y[--A] = null;
                return true;
            }
        }
        return false;
    }
}
