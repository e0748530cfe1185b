// Stand-in for com.google.android.gms.ads.internal.util.client.VersionInfoParcel (Play Services Ads): the SDK version an overlay was built with.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

/**
 * Reads a version record from a parcel one field at a time. The low 16 bits of each header choose
 * the field, and unknown ids are skipped. Reading must stop exactly at the object's end offset.
 */
public class ss {
    public static final Parcelable.Creator<ss> CREATOR = new Parcelable.Creator<ss>() {
        @Override
        public ss createFromParcel(Parcel parcel) {
            int end = FieldReader.readObjectHeader(parcel);
            String version = null;
            int buddyApkVersion = 0;
            int clientJarVersion = 0;
            boolean clientJar = false;
            boolean liteSdk = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        version = FieldReader.readString(parcel, header);
                        break;
                    case 3:
                        buddyApkVersion = FieldReader.readInt(parcel, header);
                        break;
                    case 4:
                        clientJarVersion = FieldReader.readInt(parcel, header);
                        break;
                    case 5:
                        clientJar = FieldReader.readBoolean(parcel, header);
                        break;
                    case 6:
                        liteSdk = FieldReader.readBoolean(parcel, header);
                        break;
                    default:
                        FieldReader.skipField(parcel, header);
                        break;
                }
            }
            FieldReader.checkEnd(parcel, end);
            return new ss(version, buddyApkVersion, clientJarVersion, clientJar, liteSdk);
        }

        @Override
        public ss[] newArray(int size) {
            return new ss[size];
        }
    };

    public final String version;
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean clientJar;
    public final boolean liteSdk;

    public ss(String version, int buddyApkVersion, int clientJarVersion, boolean clientJar, boolean liteSdk) {
        this.version = version;
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.clientJar = clientJar;
        this.liteSdk = liteSdk;
    }
}
