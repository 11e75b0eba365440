/*
 * Rebuilds a ProfileLoadEvent.ErrorResult from a parcel holding one serialized ErrorMessage. The
 * value read is cast, so a stored object of any other type fails with ClassCastException.
 */
package at.syrodor.user_profile.profile.um.profiledata;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ProfileErrorCreator implements Parcelable.Creator<ProfileLoadEvent.ErrorResult> {
    @Override // android.os.Parcelable.Creator
    public final ProfileLoadEvent.ErrorResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        Object readSerializable = parcel.readSerializable();
        return new ProfileLoadEvent.ErrorResult((ErrorMessage) readSerializable);
    }

    @Override // android.os.Parcelable.Creator
    public final ProfileLoadEvent.ErrorResult[] newArray(int i) {
        return new ProfileLoadEvent.ErrorResult[i];
    }
}
