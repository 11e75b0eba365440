/*
 * Drains the fetch-user-data state stream and drives the loading overlay from it. Success binds
 * the data and refreshes the views before the overlay is hidden. Failure hides the overlay and the
 * progress and then shows the error.
 */
package at.syrodor.user_profile

import android.widget.FrameLayout

import at.syrodor.user_profile.um.profiledata.FetchUserDataError
import at.syrodor.user_profile.um.profiledata.FetchUserDataLoading
import at.syrodor.user_profile.um.profiledata.FetchUserDataSuccess
import screens.showError
import views.gone
import views.visible

class EditProfileScreenOnResume2(private val screen: EditProfileScreen) {
    suspend fun run() {
        val useCase = screen.fetchUserDataUseCaseModel
        val it = useCase.states.iterator()

        while (it.hasNext()) {
            val state = it.next()
            // Loading is matched by equality rather than by type, so only a state equal to
            // FetchUserDataLoading counts.
            if (state == FetchUserDataLoading) {
                (screen.binding.loadingOverlay as FrameLayout).visible()
            } else if (state is FetchUserDataError) {
                (screen.binding.loadingOverlay as FrameLayout).gone()
                screen.hideProgress()
                screen.showError(state.errorMessage)
            } else if (state is FetchUserDataSuccess) {
                val userData = state.userData
                screen.bindUserData(userData)
                screen.refreshViews()
                (screen.binding.loadingOverlay as FrameLayout).gone()
            } else {
                // An unrecognised state ends the loop by throwing.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
