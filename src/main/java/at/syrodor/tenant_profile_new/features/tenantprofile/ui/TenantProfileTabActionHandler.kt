/*
 * Passes each TenantProfileTabViewModel.Action straight to the view model, so the handler can
 * stand in for a plain function.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel

class TenantProfileTabActionHandler(
    private val viewModel: TenantProfileTabViewModel,
) : (TenantProfileTabViewModel.Action) -> Unit {
    override fun invoke(action: TenantProfileTabViewModel.Action) {
        viewModel.performAction(action)
    }
}
