/*
 * Rebuilds a bulk-change model for the ads screen from a parcel, and creates arrays of that model.
 */
package at.syrodor.myads;

import android.os.Parcel;
import android.os.Parcelable;

public final class MyAdsScreenCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads two strings, then three ints turned into booleans where nonzero is true; this
        // order must match how the model is written.
        return new MyAdsScreen.BulkChangeModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new MyAdsScreen.BulkChangeModel[size];
    }
}
