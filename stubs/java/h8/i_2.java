// Stand-in for the ads-SDK WebView requester (Play Services Ads internals, merged into ChartLoadTask): what builds an ad URL for a WebView.
package h8;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import com.google.android.gms.internal.ads.e9_2;

public class i_2 {
    public Future A;
    public e9_2 F;
    public mb.b_2 C;
    public Context B;
    public WebView D;
    public String baseUrl = "";

    /** The base URL the query is appended to. */
    public String o() {
        return baseUrl;
    }
}
