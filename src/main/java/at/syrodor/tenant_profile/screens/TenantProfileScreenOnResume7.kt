package at.syrodor.tenant_profile.screens

import android.view.View
import android.widget.Toast
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CreditCheckError
import unnamed.DefaultState4
import unnamed.ErrorDialogs
import unnamed.IdleState
import unnamed.ResourceUtils

/**
 * Runs until the channel closes, handling each state in the order it arrives.
 */
internal suspend fun TenantProfileScreen.observeDeleteCreditCheck() {
    for (state in deleteCreditCheckUseCaseModel.channel) {
        when (state) {
            is DefaultState4 -> {
                clearNavigation()
                Toast.makeText(
                    context,
                    2131952113,
                    Toast.LENGTH_SHORT
                ).show()

                // After a successful delete, the report history is hidden and the stored credit
                // check is cleared.
                binding.incReportHistoryLayout.root.visibility = View.GONE
                tenantCreditCheckEntity = null
                // Reloads the expanded profile. A missing cached link is passed on as null.
                loadTenantProfileExpandedUseCaseModel.loadFromUrl(
                    (userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks?.expandedTenantProfileLink
                )
            }

            is IdleState -> {
                navigateToScreen(ResourceUtils.getString(this, 2131952115))
            }

            is CreditCheckError -> {
                clearNavigation()
                ErrorDialogs.showErrorMessage(
                    this,
                    state.errorMessage
                )
            }
        }
    }
}
