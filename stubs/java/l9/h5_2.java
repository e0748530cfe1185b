// Stand-in for com.google.android.gms.measurement.internal.zzje.zza (Play Services Measurement): the consent types.
package l9;

public enum h5_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
