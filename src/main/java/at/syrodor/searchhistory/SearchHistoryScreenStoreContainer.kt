/*
 * Groups the stores behind the search history screen. It turns stored history entries into
 * SearchHistoryListItem rows and keeps a swipe counter in app settings that decides whether the
 * wiggle animation still plays. Each store call suspends, so callers must run these methods from a
 * coroutine.
 */
package at.syrodor.searchhistory

import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.stores.AppSettingsStore
import at.syrodor.stores.SearchHistoryStore
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.tracking.xiti.XitiTracker

class SearchHistoryScreenStoreContainer(
    val swipeCounterStore: AppSettingsStore,
    val searchHistoryStore: SearchHistoryStore,
    val tooltipStore: TooltipsDataStore,
    val wiggleStore: XitiTracker,
    val remoteConfigStore: RemoteConfigSource
) {
    suspend fun getLocalSearchListItems(visibleSwipeTooltip: Boolean) =
        arrayListOf<SearchHistoryListItem>().apply {
            // Stored entries without a title are dropped instead of shown.
            // The store holds its entries as a list of SearchHistoryItem.
            addAll((searchHistoryStore.getSearchItems() as List<*>).filterIsInstance<SearchHistoryItem>().mapNotNull {
                // Each row uses its timestamp as a string for timeId and is always marked as not
                // logged in.
                SearchHistoryListItem(
                    url = it.url,
                    title = it.title ?: return@mapNotNull null,
                    description = it.description,
                    timestamp = it.timestamp,
                    searchDate = it.searchDate,
                    saveLink = it.saveLink,
                    timeId = it.timestamp.toString(),
                    isUserLoggedIn = false,
                    verticalId = it.verticalId
                )
            })
        }

    suspend fun incrementSwipeToDeleteShowAnimation() {
        // Reads the stored count and writes it back plus one, so three calls take a fresh counter
        // from 0 to 3.
        val newHighSwipeScore = getSwipeCount() + 1
        swipeCounterStore.setSwipeToDeleteSearchHistoryAnimation(newHighSwipeScore)
    }

    private suspend fun getSwipeCount() = swipeCounterStore.getSwipeToDeleteSearchHistoryAnimation()

    /**
     * True only when the store's tooltip-shown flag is set and the caller reports the item exists.
     */
    suspend fun shouldShowTooltip(itemN1Exists: Boolean): Boolean =
        swipeCounterStore.getSearchHistoryTooltipShown() && itemN1Exists

    /**
     * Counts 0, 1 and 2 show the animation; after three increments it stops.
     */
    suspend fun shouldShowWiggleAnimation(): Boolean = getSwipeCount() < 3
}
