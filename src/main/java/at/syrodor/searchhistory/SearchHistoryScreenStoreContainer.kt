package at.syrodor.searchhistory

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
            addAll(searchHistoryStore.getSearchHistoryItems().mapNotNull {
                SearchHistoryListItem(
                    title = it.title ?: return@mapNotNull null,
                    description = it.description,
                    id = it.id,
                    timestamp = it.timestamp,
                    query = it.query,
                    link = it.contextLink,
                    consistent = true,
                    timestampInMillis = it.timestamp.toString(),
                    showTooltip = visibleSwipeTooltip,
                    amount = it.count
                )
            })
        }

    suspend fun incrementSwipeToDeleteShowAnimation() {
        // Read-then-write, so two concurrent calls can both store the same count.
        val newHighSwipeScore = getSwipeCount() + 1
        swipeCounterStore.setSwipeToDeleteSearchHistoryAnimation(newHighSwipeScore)
    }

    private suspend fun getSwipeCount() = swipeCounterStore.getSwipeToDeleteSearchHistoryAnimation()

    suspend fun shouldShowTooltip(itemN1Exists: Boolean): Boolean =
        swipeCounterStore.getSearchHistoryTooltipShown() && itemN1Exists

    /**
     * The wiggle shows until the swipe count reaches 3, e.g. counts 0, 1 and 2 show it.
     */
    suspend fun shouldShowWiggleAnimation(): Boolean = getSwipeCount() < 3
}
