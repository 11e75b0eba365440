/*
 * Parcelable states for requesting new login data: a loading singleton, a change result carrying
 * the request type, and an error carrying its message. @Parcelize generates their parcel code.
 */
package at.syrodor.user_profile.um.profiledata

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import kotlinx.android.parcel.Parcelize

sealed class CredentialsDataState: Parcelable {
    @Parcelize
    object Loading: CredentialsDataState()
    @Parcelize
    class NewLoginDataChanged(val type: RequestNewUserLoginDataUseCase.Type): CredentialsDataState()
    @Parcelize
    class Error(val errorMessage: ErrorMessage): CredentialsDataState()
}
