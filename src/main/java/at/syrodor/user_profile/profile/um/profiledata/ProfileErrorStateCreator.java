/*
 * Rebuilds a ProfileSaveEvent.ErrorEvent from a parcel whose only content is a serialized
 * ErrorMessage. The cast makes a stored object of another type fail with ClassCastException.
 */
package at.syrodor.user_profile.profile.um.profiledata;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ProfileErrorStateCreator implements Parcelable.Creator<ProfileSaveEvent.ErrorEvent> {
    @Override // android.os.Parcelable.Creator
    public final ProfileSaveEvent.ErrorEvent createFromParcel(Parcel parcel) {
        parcel.getClass();
        Object readSerializable = parcel.readSerializable();
        return new ProfileSaveEvent.ErrorEvent((ErrorMessage) readSerializable);
    }

    @Override // android.os.Parcelable.Creator
    public final ProfileSaveEvent.ErrorEvent[] newArray(int i) {
        return new ProfileSaveEvent.ErrorEvent[i];
    }
}
