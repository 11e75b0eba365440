/*
 * Mirrors user data fetch states onto the screen until the channel closes: loading shows the
 * progress view, an error hides it and shows a dialog, and loaded data is stored before the layout
 * is built.
 */
package at.syrodor.user_profile.profile

import android.view.View
import unnamed.ErrorDialogs
import unnamed.ErrorState3
import unnamed.LoadingStateMarker
import unnamed.UserDataHolder

suspend fun EditProfileScreen.observeUserDataFetchStates() {
    for (state in fetchUserDataUseCaseModel.resultChannel) {
        when (state) {
            // LoadingStateMarker is matched by equality, not by type.
            LoadingStateMarker -> getUserProfileBinding().progressView.setVisibility(View.VISIBLE)
            is ErrorState3 -> {
                getUserProfileBinding().progressView.setVisibility(View.GONE)
                clearNavigation()
                ErrorDialogs.showError(this, state.errorMessage)
            }
            is UserDataHolder -> {
                userDataProperty.setValue(this, EditProfileScreen.properties[1], state.userData)
                setupLayout()
                getUserProfileBinding().progressView.setVisibility(View.GONE)
            }
        }
    }
}
