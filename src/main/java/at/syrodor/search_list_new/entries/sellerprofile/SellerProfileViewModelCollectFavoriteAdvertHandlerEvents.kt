/*
 * Feeds each action from the favorite-advert handler, collected in the view model scope, into
 * handleFavoriteAdvertAction.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.viewModelScope

private suspend fun SellerProfileViewModel.collectFavoriteAdvertHandlerEvents() {
    favoriteAdvertHandler.collectActions(viewModelScope) { action ->
        handleFavoriteAdvertAction(action)
    }
}
