/*
 * Rebuilds an AdActionUrl from a single string in the parcel and makes AdActionUrl arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator<AdActionResult.AdActionUrl> {
    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionUrl createFromParcel(Parcel source) {
        // readString returns null when null was written, so the URL passed on may be null.
        return new AdActionResult.AdActionUrl(source.readString());
    }

    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionUrl[] newArray(int size) {
        return new AdActionResult.AdActionUrl[size];
    }
}
