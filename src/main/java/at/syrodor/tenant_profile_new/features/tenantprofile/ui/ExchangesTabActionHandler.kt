/*
 * Forwards each ExchangesTabAction to the exchanges tab view model, so UI code can take it as a
 * plain function.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import unnamed.ExchangesTabAction

class ExchangesTabActionHandler(
    private val viewModel: TenantProfileExchangesTabViewModel,
) : (ExchangesTabAction) -> Unit {
    override fun invoke(action: ExchangesTabAction) {
        viewModel.performAction(action)
    }
}
