/*
 * Reports a fetch error on the seller profile search state. If no filter container is set but
 * items are already listed, the error is merged into the existing search result through
 * withErrorMessage and the state's error field is cleared. Otherwise showError handles the
 * message.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import kotlinx.coroutines.flow.update
import unnamed.WhExceptionWrapper

private suspend fun SellerProfileViewModel.updateSellerProfileState(errorMessage: WhExceptionWrapper) {
    val errorMessage1 = errorMessage.errorMessage
    if (searchState.value.filterContainer == null && searchState.value.searchResult.items.isNotEmpty()) {
        searchStateHolder.mutableFlow.update { currentState ->
            currentState.copy(
                filterContainer = null,
                error = null,
                searchResult = searchStateHolder.withErrorMessage(currentState.searchResult, errorMessage1),
            )
        }
    } else {
        searchStateHolder.showError(errorMessage1)
    }
}
