// Stand-in for the ads-SDK ad request parameters (Play Services Ads internals): what the ad page URL is built from.
package mb;

import java.util.Map;

public class b_2 {
    /** query */
    public String B;
    /** pubId */
    public String z;
    /** mappver */
    public String D;
    /** extra query parameters */
    public Map<String, String> A;
}
