package model;

/** One row of a usage sheet in an export: an app's name and its usage as display text. */
public class UsageRow {
    private String appName = "";
    private String usageTime = "";

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
    }
}
