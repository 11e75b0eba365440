/*
 * Suspends on the credentials result channel until it closes, handling each event in arrival
 * order: an empty parcel calls navigateToScreen with null, while an error or a login-data-type
 * request first clears navigation and then shows a dialog.
 */
package at.syrodor.user_profile.profile

import at.syrodor.user_profile.profile.um.profiledata.ProfileLoadEvent
import unnamed.ErrorDialogs
import unnamed.EmptyProfileParcel

suspend fun EditProfileScreen.observeCredentialsEvents() {
    for (event in credentialsDataUM.resultChannel) {
        when (event) {
            is EmptyProfileParcel -> navigateToScreen(null)
            is ProfileLoadEvent.ErrorResult -> {
                clearNavigation()
                ErrorDialogs.showError(this, event.errorMessage)
            }
            is ProfileLoadEvent.LoginDataTypeRequest -> {
                clearNavigation()
                showInfoChangeUserDataDialog(event.type)
            }
        }
    }
}
