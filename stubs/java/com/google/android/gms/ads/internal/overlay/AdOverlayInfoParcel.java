// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Play Services Ads): what an ad overlay activity is opened with.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.ss;
import intentdata.IntentInfo;
import overlay.FloatConfig;
import parcels.TypedParcelCreator;

/**
 * Holds every value an ad overlay is opened with, one final field per constructor argument, stored
 * as passed. Unlike the real class, it is not itself parcelable and has no method to write it.
 */
public class AdOverlayInfoParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public final IntentInfo intentInfo;
    public final IBinder adClickListener;
    public final IBinder overlayListener;
    public final IBinder adWebView;
    public final IBinder appEventGmsgListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder overlayCloseListener;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final ss versionInfo;
    public final String debugSignals;
    public final FloatConfig interstitialParams;
    public final IBinder appEventGmsgListener2;
    public final String requestId;
    public final String gwsQueryId;
    public final String correlationId;
    public final IBinder customCloseListener;
    public final IBinder uiTimerListener;
    public final IBinder offlineUtils;
    public final boolean forceOpenInLauncher;

    public AdOverlayInfoParcel(IntentInfo intentInfo, IBinder adClickListener, IBinder overlayListener, IBinder adWebView, IBinder appEventGmsgListener, String baseUrl, boolean customClose, String html, IBinder overlayCloseListener, int orientation, int overlayType, String url, ss versionInfo, String debugSignals, FloatConfig interstitialParams, IBinder appEventGmsgListener2, String requestId, String gwsQueryId, String correlationId, IBinder customCloseListener, IBinder uiTimerListener, IBinder offlineUtils, boolean forceOpenInLauncher) {
        this.intentInfo = intentInfo;
        this.adClickListener = adClickListener;
        this.overlayListener = overlayListener;
        this.adWebView = adWebView;
        this.appEventGmsgListener = appEventGmsgListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.overlayCloseListener = overlayCloseListener;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.interstitialParams = interstitialParams;
        this.appEventGmsgListener2 = appEventGmsgListener2;
        this.requestId = requestId;
        this.gwsQueryId = gwsQueryId;
        this.correlationId = correlationId;
        this.customCloseListener = customCloseListener;
        this.uiTimerListener = uiTimerListener;
        this.offlineUtils = offlineUtils;
        this.forceOpenInLauncher = forceOpenInLauncher;
    }
}
