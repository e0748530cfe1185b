// Stand-in for an R8-merged string helper (k2.c_2): k concatenates two strings.
package k2;

public final class c_2 {
    private c_2() {
    }

    public static String k(String first, String second) {
        return first + second;
    }
}
