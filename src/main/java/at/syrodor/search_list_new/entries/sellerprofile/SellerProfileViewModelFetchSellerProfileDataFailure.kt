/*
 * Hands the fetch failure's exception wrapper to the supplied onFetchFailure callback and does
 * nothing else.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.FilterContainerModel
import unnamed.WhExceptionWrapper

private suspend fun SellerProfileViewModel.handleFetchFailure(
    wrapper: WhExceptionWrapper,
    failedUrl: FilterContainerModel,
    onFetchFailure: suspend (WhExceptionWrapper) -> Unit,
) {
    onFetchFailure(wrapper)
}
