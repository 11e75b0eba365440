/*
 * Restores a FavoriteAdsUpdateResult.UpdateError from a Parcel by reading one Java-serialized
 * ErrorMessage, and allocates typed arrays for the Parcelable framework.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageCreator implements Parcelable.Creator<FavoriteAdsUpdateResult.UpdateError> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsUpdateResult.UpdateError createFromParcel(Parcel parcel) {
        // The ErrorMessage is stored by Java serialization and cast back here, so a value of
        // another type fails with ClassCastException.
        Serializable readSerializable = parcel.readSerializable();
        return new FavoriteAdsUpdateResult.UpdateError((ErrorMessage) readSerializable);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsUpdateResult.UpdateError[] newArray(int size) {
        return new FavoriteAdsUpdateResult.UpdateError[size];
    }
}
