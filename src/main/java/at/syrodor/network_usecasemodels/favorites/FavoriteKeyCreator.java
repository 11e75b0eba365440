/*
 * Recreates FavoriteAction.AdReference from one string read from the Parcel; newArray returns a
 * null-filled AdReference array of the requested size.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteKeyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.AdReference(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.AdReference[size];
    }
}
