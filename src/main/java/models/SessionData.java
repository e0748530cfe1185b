package models;

/**
 * One finished stay of an app in the foreground.
 */
public final class SessionData {
    public final String pkgName;
    public final long startTime;
    public long totalTime;
    /** How many foreground moves of the app the session joins. */
    public int count;

    public SessionData(String pkgName, long startTime, long totalTime, int count) {
        this.pkgName = pkgName;
        this.startTime = startTime;
        this.totalTime = totalTime;
        this.count = count;
    }
}
