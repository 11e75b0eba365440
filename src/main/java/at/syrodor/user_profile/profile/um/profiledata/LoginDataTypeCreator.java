/*
 * Rebuilds a LoginDataTypeRequest from a parcel in which the request type is stored as its
 * constant's name.
 */
package at.syrodor.user_profile.profile.um.profiledata;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase;

public final class LoginDataTypeCreator implements Parcelable.Creator<ProfileLoadEvent.LoginDataTypeRequest> {
    @Override // android.os.Parcelable.Creator
    public final ProfileLoadEvent.LoginDataTypeRequest createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf looks the name up among Type's constants, so a stored name with no matching
        // constant throws instead of yielding a request.
        return new ProfileLoadEvent.LoginDataTypeRequest(RequestNewUserLoginDataUseCase.Type.valueOf(parcel.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final ProfileLoadEvent.LoginDataTypeRequest[] newArray(int i) {
        return new ProfileLoadEvent.LoginDataTypeRequest[i];
    }
}
