/*
 * Recreates FavoriteAction.AdIdentifier from one string read from the Parcel; a null parcel throws
 * NullPointerException, and newArray returns a null-filled AdIdentifier array.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteTokenCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.AdIdentifier(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.AdIdentifier[size];
    }
}
