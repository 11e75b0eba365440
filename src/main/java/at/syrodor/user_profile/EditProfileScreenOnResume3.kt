/*
 * Drains the credentials-data state stream and shows progress with a null argument while loading.
 * Both outcomes hide the progress first. An error is then shown, and a success hands its type to
 * onLoginDataRequested.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profiledata.CredentialsDataLoading
import at.syrodor.user_profile.um.profiledata.CredentialsDataState
import screens.showError

class EditProfileScreenOnResume3(private val screen: EditProfileScreen) {
    suspend fun run() {
        val useCase = screen.credentialsDataUM
        val it = useCase.states.iterator()

        while (it.hasNext()) {
            val state = it.next()
            if (state is CredentialsDataLoading) {
                screen.showProgress(null)
            } else if (state is CredentialsDataState.Error) {
                screen.hideProgress()
                screen.showError(state.errorMessage)
            } else if (state is CredentialsDataState.Success) {
                screen.hideProgress()
                val type = state.type
                screen.onLoginDataRequested(type)
            } else {
                // Any other state ends collection by throwing.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
