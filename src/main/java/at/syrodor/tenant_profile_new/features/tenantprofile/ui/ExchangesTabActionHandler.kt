package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import unnamed.TenantProfileExchangesTabScreenAction

/**
 * Passes exchanges-tab actions straight to the view model, so it can stand in wherever a plain
 * callback is expected.
 */
class ExchangesTabActionHandler(
    private val viewModel: TenantProfileExchangesTabViewModel,
) : (TenantProfileExchangesTabScreenAction) -> Unit {
    override fun invoke(action: TenantProfileExchangesTabScreenAction) {
        viewModel.performAction(action)
    }
}
