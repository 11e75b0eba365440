package at.syrodor.tenant_profile.screens

import unnamed.CreateTenantProfileFromChatError
import unnamed.ErrorDialogs
import unnamed.LoadingStateFromChat
import unnamed.TenantProfileFromChatSuccess

/**
 * Same flow as plain creation, but fed by the chat use case; its error state carries a message
 * rather than an error object.
 */
internal suspend fun TenantProfileScreen.collectCreateTenantProfileFromChat() {
    for (state in createTenantProfileFromChatUseCaseModel.stateChannel) {
        when (state) {
            is LoadingStateFromChat -> {
                navigateToScreen(null)
            }

            is TenantProfileFromChatSuccess -> {
                onTenantProfileSaved(state.entity)
            }

            is CreateTenantProfileFromChatError -> {
                // Loading is dismissed before the error dialog appears.
                navigateDelayed()
                ErrorDialogs.showError(this, state.errorMessage)
            }
        }
    }
}
