/*
 * Rebuilds an AdOutcomeResponse from a nested Parcelable MyAdsPutResponseData and provides arrays
 * of AdOutcomeResponse.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MyAdsPutResponseData;

public final class AdOutcomeResponseParcelCreator implements Parcelable.Creator<AdOutcome.AdOutcomeResponse> {
    @Override // android.os.Parcelable.Creator
    public AdOutcome.AdOutcomeResponse createFromParcel(Parcel source) {
        // The class loader of AdOutcomeResponse is handed to readParcelable so the nested
        // payload's class can be found; the result is cast, so a different stored type throws.
        return new AdOutcome.AdOutcomeResponse((MyAdsPutResponseData) source.readParcelable(AdOutcome.AdOutcomeResponse.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public AdOutcome.AdOutcomeResponse[] newArray(int size) {
        return new AdOutcome.AdOutcomeResponse[size];
    }
}
