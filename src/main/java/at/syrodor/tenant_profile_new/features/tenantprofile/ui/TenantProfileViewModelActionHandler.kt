package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel

/**
 * Acts as a plain function, so UI code can take a (TenantProfileViewModel.Action) -> Unit without
 * depending on the view model.
 */
class TenantProfileViewModelActionHandler(
    private val viewModel: TenantProfileViewModel,
) : (TenantProfileViewModel.Action) -> Unit {
    override fun invoke(action: TenantProfileViewModel.Action) {
        viewModel.performAction(action)
    }
}
