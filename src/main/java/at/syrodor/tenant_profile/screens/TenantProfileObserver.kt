/*
 * Reacts to tenant-profile results from a channel. A selected exchange or an error both call
 * navigateDelayed, an empty result calls showProgress(null), and any other result type is ignored.
 */
package at.syrodor.tenant_profile.screens

import unnamed.ExchangeSelected
import unnamed.TenantProfileEmptyResult
import unnamed.TenantProfileErrorResult
import unnamed.hasNonBlankText
import unnamed.showErrorMessage

private suspend fun LessorOverviewScreen.observeTenantProfile() {
    for (result in requestTenantProfileUseCaseModel.stateChannel) {
        when (result) {
            is ExchangeSelected -> {
                navigateDelayed()
                val tenantProfile = result.tenantProfile
                // Paging is invalidated only for a non-blank tenant UUID; a null pagingHelper
                // skips it.
                if (tenantProfile.tenantUuid.hasNonBlankText()) {
                    lessorViewExchangePagingFlowUseCaseModel.pagingHelper?.invalidate()
                }
            }

            is TenantProfileEmptyResult -> {
                showProgress(null)
            }

            is TenantProfileErrorResult -> {
                navigateDelayed()
                showErrorMessage(result.errorMessage)
            }
        }
    }
}
