package at.syrodor.tenant_profile.screens

import unnamed.CreateTenantProfileError
import unnamed.CreateTenantProfileLoading
import unnamed.CreateTenantProfileSuccess
import unnamed.ErrorDialogs

/**
 * Forwards the create-profile states to the screen until the channel closes; success is handled by
 * the same handler as update and chat creation.
 */
internal suspend fun TenantProfileScreen.collectCreateTenantProfile() {
    for (state in createTenantProfileUseCaseModel.stateChannel) {
        when (state) {
            is CreateTenantProfileLoading -> {
                navigateToScreen(null)
            }

            is CreateTenantProfileSuccess -> {
                onTenantProfileSaved(state.delegate)
            }

            is CreateTenantProfileError -> {
                // Loading is dismissed before the error dialog so the user can retry from the
                // form.
                navigateDelayed()
                ErrorDialogs.showError(this, state.error)
            }
        }
    }
}
