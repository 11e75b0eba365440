/*
 * Reacts to filter actions by updating the search state holder, the seller-profile action stream
 * and tagging. A successful search is converted, applied, announced and tagged in that order. A
 * failure shows an error. A starting request updates the filter container and then shows a
 * skeleton.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.ApplyLoadedState
import unnamed.FilterAction
import unnamed.SearchFailure
import unnamed.SearchResultUpdated
import unnamed.SearchSuccess
import unnamed.SellerProfileModelAction
import unnamed.StartingNetworkRequest
import unnamed.toSellerProfileModel

internal suspend fun SellerProfileViewModel.handleFilterAction(action: FilterAction) {
    when (action) {
        is SearchSuccess -> {
            // If the result can't be converted to a seller profile model, the action is dropped
            // and nothing is updated.
            val sellerProfileModel = action.result.toSellerProfileModel() ?: return
            // Only models that carry a filter container are emitted as a SellerProfileModelAction.
            sellerProfileModel.filterContainerModel?.let { sellerProfileActions.emit(SellerProfileModelAction(sellerProfileModel)) }

            searchStateHolder.applyResult(sellerProfileModel, true)

            searchDataUpdateFlow.sendSuspending(SearchResultUpdated)
            taggingTracker.tagResult(sellerProfileModel.taggingData)
        }

        is SearchFailure -> searchStateHolder.showError(action.wrapper.errorMessage)

        is StartingNetworkRequest -> {
            // The filter container is updated before the skeleton is shown.
            filterContainer(action.newSearchUrl)
            searchStateHolder.showSkeleton(searchSkeletonType)
        }

        is ApplyLoadedState -> {
            // no action needed
        }
    }
}
