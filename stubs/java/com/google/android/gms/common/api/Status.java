// Stand-in for com.google.android.gms.common.api.Status (Play Services base): the result code of an API call; z is the status code, success when 0 or below.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import parcels.TypedParcelCreator;
import resolution.ResolutionInfo;

public class Status {
    public static final Parcelable.Creator<Status> CREATOR = new TypedParcelCreator(28);

    public final int version;
    /** statusCode */
    public final int z;
    public final String message;
    public final PendingIntent resolution;
    public final ResolutionInfo connectionResult;

    public Status(String message, int code) {
        this(1, code, message, null, null);
    }

    public Status(int version, int code, String message, PendingIntent resolution, ResolutionInfo connectionResult) {
        this.version = version;
        this.z = code;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }
}
