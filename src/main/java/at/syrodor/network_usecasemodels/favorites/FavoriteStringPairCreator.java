/*
 * Recreates FavoriteAction.AdUrlAction from two strings read in written order, the first becoming
 * the first constructor argument; newArray returns a null-filled array of the requested size.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteStringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.AdUrlAction(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.AdUrlAction[size];
    }
}
