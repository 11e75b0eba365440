/*
 * Drains the save-profile use case's state stream and mirrors each state on the screen. Loading
 * shows progress. Success rebinds the returned data, marks the form saved, shows a toast and
 * navigates back. Failure hides the overlay and progress and then shows the error. The loop ends
 * only when the iterator is exhausted or an unrecognised state throws.
 */
package at.syrodor.user_profile

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast

import at.syrodor.user_profile.um.profiledata.SaveProfileDataLoading
import at.syrodor.user_profile.um.profiledata.SaveProfileDataState
import screens.showError
import views.gone

class EditProfileScreenOnResume1(private val screen: EditProfileScreen) {
    suspend fun run() {
        val useCase = screen.saveProfileDataUM
        val it = useCase.states.iterator()

        while (it.hasNext()) {
            val state = it.next()
            if (state is SaveProfileDataLoading) {
                screen.showProgress(com.bumptech.glide.d_2.G(screen, 2131953417))
            } else if (state is SaveProfileDataState.Success) {
                val userData = state.userData
                screen.bindUserData(userData)
                screen.formState.markSaved()
                Toast.makeText(screen.context, 2131952383, Toast.LENGTH_SHORT).show()
                val bundle = Bundle()
                // The saved data changed, so the previous screen is told to
                // refetch it.
                bundle.putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", true)
                screen.navigator.goBack(bundle)
                // Progress is hidden only after goBack has been called with the refresh flag.
                screen.hideProgress()
            } else if (state is SaveProfileDataState.Error) {
                (screen.binding.loadingOverlay as FrameLayout).gone()
                screen.hideProgress()
                screen.showError(state.errorMessage)
            } else {
                // Any state outside the three handled kinds stops collection here instead of being
                // skipped.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
