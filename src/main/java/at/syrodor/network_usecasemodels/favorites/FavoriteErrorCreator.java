/*
 * Recreates FavoriteAction.FavoriteError by reading a string and then a Serializable cast to
 * ErrorMessage, in that order; a null parcel throws NullPointerException and newArray gives an
 * array of nulls.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class FavoriteErrorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.FavoriteError(parcel.readString(), (ErrorMessage) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.FavoriteError[size];
    }
}
