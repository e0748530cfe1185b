// Stand-in for an ads-SDK event sink (Play Services Ads internals, merged into UsageDatabase): where recorded events go.
package k8;

public interface EventSink {
    void record(String tag, String packageName);
}
