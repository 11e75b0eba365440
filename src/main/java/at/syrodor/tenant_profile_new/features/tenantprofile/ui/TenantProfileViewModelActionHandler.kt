package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import unnamed.TenantProfileScreenAction

/**
 * Acts as a plain function, so UI code can take a (TenantProfileScreenAction) -> Unit without
 * depending on the view model.
 */
class TenantProfileViewModelActionHandler(
    private val viewModel: TenantProfileViewModel,
) : (TenantProfileScreenAction) -> Unit {
    override fun invoke(action: TenantProfileScreenAction) {
        viewModel.performAction(action)
    }
}
