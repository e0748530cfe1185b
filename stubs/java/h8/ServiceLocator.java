// Stand-in for an ads-SDK service locator (Play Services Ads internals, merged into UsageDatabase): holds the event logger.
package h8;

import k8.EventLogger;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final EventLogger eventLogger = new EventLogger();
}
