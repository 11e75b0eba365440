package at.syrodor.tenant_profile.screens

import unnamed.ErrorDialogs
import unnamed.ErrorMessageException
import unnamed.UpdateSuccessState
import unnamed.UpdateTenantProfileLoading

/**
 * Update states share the same success handler as creation, so saved profiles are processed the
 * same way on both paths.
 */
internal suspend fun TenantProfileScreen.collectUpdateTenantProfile() {
    for (state in updateTenantProfileUseCaseModel.stateChannel) {
        when (state) {
            is UpdateTenantProfileLoading -> {
                navigateToScreen(null)
            }

            is UpdateSuccessState -> {
                onTenantProfileSaved(state.entity)
            }

            is ErrorMessageException -> {
                // The loading screen is dismissed before the error dialog so the dialog stays on
                // top.
                navigateDelayed()
                ErrorDialogs.showError(this, state.errorMessage)
            }
        }
    }
}
