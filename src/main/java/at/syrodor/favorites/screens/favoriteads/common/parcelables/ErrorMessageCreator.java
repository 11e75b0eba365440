package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import at.syrodor.models.common.ErrorMessage;

/**
 * The error message is read with Java serialization rather than as a Parcelable, so its class must
 * stay Serializable.
 */
public final class ErrorMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Serializable readSerializable = parcel.readSerializable();
        // A serialized null is passed through unchanged.
        return new AdUpdateUmState.UpdateError((ErrorMessage) readSerializable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new AdUpdateUmState.UpdateError[i10];
    }
}
