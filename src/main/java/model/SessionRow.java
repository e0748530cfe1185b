package model;

/** One row of the sessions sheet in a day export; all values are display text. */
public class SessionRow {
    private final String appName;
    private final String startTime;
    private final String endTime;
    private final String usageTime;

    public SessionRow(String appName, String startTime, String endTime, String usageTime) {
        this.appName = appName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.usageTime = usageTime;
    }

    public String getAppName() {
        return appName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUsageTime() {
        return usageTime;
    }
}
