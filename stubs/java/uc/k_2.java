// Stand-in for kotlin.Unit (Kotlin stdlib) under an obfuscated holder: field a is the Unit value.
package uc;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
