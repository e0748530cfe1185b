// Stand-in for com.google.android.gms.measurement.internal.zzak (Play Services Measurement): where a consent setting came from; y is its one-character code.
package l9;

public enum i_2 {
    UNSET('0'),
    INITIALIZATION('1'),
    API('2'),
    MANIFEST('3'),
    TCF('4');

    public final char y;

    i_2(char y) {
        this.y = y;
    }
}
