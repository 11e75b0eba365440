/*
 * Rebuilds an AdActionProgress from a single int flag and creates AdActionProgress arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelCreator implements Parcelable.Creator<AdActionResult.AdActionProgress> {
    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionProgress createFromParcel(Parcel source) {
        // Any non-zero int reads as true, so 1 gives true and 0 gives false; the write side must
        // put the flag as an int at this position.
        return new AdActionResult.AdActionProgress(source.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionProgress[] newArray(int size) {
        return new AdActionResult.AdActionProgress[size];
    }
}
