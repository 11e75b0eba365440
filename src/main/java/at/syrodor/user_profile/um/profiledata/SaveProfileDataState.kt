/*
 * Parcelable states for saving profile data. The initial and saved states carry user data, Loading
 * can ask for a progress dialog but defaults to false, and Error carries its message.
 */
package at.syrodor.user_profile.um.profiledata

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.UserData
import kotlinx.android.parcel.Parcelize

sealed class SaveProfileDataState: Parcelable {
    @Parcelize
    class InitialDataLoaded(val userData: UserData): SaveProfileDataState()
    @Parcelize
    class SavedProfileData(val userData: UserData): SaveProfileDataState()
    @Parcelize
    class Loading(val showProgressDialog: Boolean = false): SaveProfileDataState()
    @Parcelize
    class Error(val errorMessage: ErrorMessage): SaveProfileDataState()
}
