// Stand-in for the Play Services Ads AdRequest parcel (zzl): all request options.
package requestdata;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;
import parcels.TypedParcelCreator;

public class LargeConfig {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final int version;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final StringValue searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final ArrayList categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final StringPair adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final ArrayList neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;
    public final int requestSource;

    public LargeConfig(int version, long birthday, Bundle extras, int gender, ArrayList keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, StringValue searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, ArrayList categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, StringPair adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, ArrayList neighboringContentUrls, int httpTimeoutMillis, String adString, int requestSource) {
        this.version = version;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.requestSource = requestSource;
    }
}
