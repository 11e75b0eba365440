/*
 * Recreates FavoriteAction.PayloadAction from one Serializable read from the Parcel and passed on
 * without a cast; newArray returns a null-filled array of that type.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteSerializableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.PayloadAction(parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.PayloadAction[size];
    }
}
