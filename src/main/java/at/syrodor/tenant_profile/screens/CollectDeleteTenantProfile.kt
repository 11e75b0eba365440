package at.syrodor.tenant_profile.screens

import android.widget.Toast
import at.syrodor.tenant_profile.R
import unnamed.DeleteTenantProfileError
import unnamed.DeleteTenantProfileSuccess
import unnamed.ErrorDialogs
import unnamed.LoadTenantProfileTrigger
import unnamed.ScreenNavigator
import unnamed.getString

internal suspend fun TenantProfileScreen.collectDeleteTenantProfile() {
    for (state in deleteTenantProfileUseCaseModel.stateChannel) {
        when (state) {
            is LoadTenantProfileTrigger -> {
                // Unlike the other flows, deletion shows an explicit loading message.
                navigateToScreen(getString(R.string.tenant_profile_formapp_loading))
            }

            is DeleteTenantProfileSuccess -> {
                // Both outcomes clear the navigation immediately instead of delaying it, because
                // the screen is left or the dialog is shown right away.
                clearNavigation()
                Toast.makeText(hostCallbacks, R.string.tenant_profile_formapp_success_delete_message, Toast.LENGTH_SHORT).show()
                // Pops back to an earlier screen with the default settings, since the deleted
                // profile can no longer be shown here.
                ScreenNavigator.popToScreenWithDefaults(host, null, 3)
            }

            is DeleteTenantProfileError -> {
                clearNavigation()
                ErrorDialogs.showError(this, state.error)
            }
        }
    }
}
