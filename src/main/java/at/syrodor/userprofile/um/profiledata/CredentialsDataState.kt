/*
 * Parcelable states for a request of new user login data: loading, an error carrying its message,
 * or the login data type the request returned.
 */
package at.syrodor.userprofile.um.profiledata

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.user.RequestNewUserLoginDataUseCase
import kotlinx.android.parcel.Parcelize

sealed class CredentialsDataState : Parcelable {
    @Parcelize
    object Loading : CredentialsDataState()
    @Parcelize
    class Error(val errorMessage: ErrorMessage) : CredentialsDataState()
    @Parcelize
    class NewLoginDataChanged(val type: RequestNewUserLoginDataUseCase.Type) : CredentialsDataState()
}
