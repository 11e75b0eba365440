/*
 * Applies a result from the filter screen to the seller profile view model, then clears the host's
 * result-from-filter flag; a null result, or one not from the filter screen, changes nothing.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import at.syrodor.search_list_new.SearchHostViewModel

import unnamed.SerializationUtils
import unnamed.SharedHostData

internal fun handleFilterResult(
    hostViewModel: SearchHostViewModel,
    viewModel: SellerProfileViewModel,
    result: SharedHostData?
) {
    if (result == null) return
    val resultIsNewSearchRequest = result.isNewSearchResultFromFilter
    if (result.fromFilterScreen) {
        if (resultIsNewSearchRequest) {
            hostViewModel.performAction(SearchHostViewModel.Action.MarkResetScrollPositionDone)
        }
        // If the payload does not convert to a seller profile model, nothing is forwarded, but the
        // flag below is still reset.
        SerializationUtils.toSellerProfileModel(result.result)?.let { resultFromFilter ->
            viewModel.performAction(
                SellerProfileViewModel.Action.ResultFromFilterOverview(
                    model = resultFromFilter,
                    isNewSearchResultFromFilter = resultIsNewSearchRequest
                )
            )
        }
        hostViewModel.performAction(SearchHostViewModel.Action.ResetResultFromFilterOverviewFlag)
    }
}
