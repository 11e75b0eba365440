package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import unnamed.TenantProfileTabScreenAction

/**
 * Passes every tab screen action to the view model unchanged, with no filtering or reordering.
 */
class TenantProfileTabActionHandler(
    private val viewModel: TenantProfileTabViewModel,
) : (TenantProfileTabScreenAction) -> Unit {
    override fun invoke(action: TenantProfileTabScreenAction) {
        viewModel.performAction(action)
    }
}
