/*
 * Rebuilds a ProfileSaveEvent.SaveDataRequest from a parcel whose only content is a serialized
 * UserData. The value is cast, so a stored object of another type fails with ClassCastException.
 */
package at.syrodor.user_profile.profile.um.profiledata;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.UserData;

public final class ProfileUserDataCreator implements Parcelable.Creator<ProfileSaveEvent.SaveDataRequest> {
    @Override // android.os.Parcelable.Creator
    public final ProfileSaveEvent.SaveDataRequest createFromParcel(Parcel parcel) {
        parcel.getClass();
        Object readSerializable = parcel.readSerializable();
        return new ProfileSaveEvent.SaveDataRequest((UserData) readSerializable);
    }

    @Override // android.os.Parcelable.Creator
    public final ProfileSaveEvent.SaveDataRequest[] newArray(int i) {
        return new ProfileSaveEvent.SaveDataRequest[i];
    }
}
