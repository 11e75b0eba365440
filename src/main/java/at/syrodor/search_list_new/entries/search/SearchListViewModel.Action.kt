/*
 * Groups the events the search list reacts to as SearchListAction values: user clicks, lifecycle
 * changes, location permission outcomes, paging and results returned from filter or keyword
 * screens. Events without data are data objects, so each is a single instance, while events with
 * data are data classes that compare equal by their fields.
 */
package at.syrodor.search_list_new.entries.search

import unnamed.FilterBubble
import unnamed.FilterContainer
import unnamed.FilterContainerResult
import unnamed.FilterState
import unnamed.KeywordSearchBarState
import unnamed.MultiSelectResult
import unnamed.SearchListAction
import unnamed.TaggingData

object Action {
    /**
     * Both pair elements are star-projected, so a receiver gets them as Any? and must check their
     * types itself.
     */
    data class AdViewItemFetched(
        val adItem: Pair<*, *>
    ) : SearchListAction

    data class AddToFavorites(val adId: String, val url: String) : SearchListAction

    data object AppSettingsButtonClick : SearchListAction

    data object BackClick : SearchListAction

    data object DismissDeniedLocationPermissionDialog : SearchListAction

    data class FetchFavoriteFolders(val adId: String, val url: String) : SearchListAction

    data class FilterBubbleClick(val bubble: FilterBubble) : SearchListAction

    data class FilterBubbleResultReceived(val filterState: FilterState) : SearchListAction

    data class FilterButtonClick(
        val filterContainer: FilterContainer,
        val taggingData: TaggingData?
    ) : SearchListAction

    data class KeywordSearchBarResetClick(
        val filterId: String,
        val taggingData: TaggingData?
    ) : SearchListAction

    data class KeywordSearchClick(val keywordSearchBarState: KeywordSearchBarState) : SearchListAction

    /**
     * Each query parameter name maps to a list of values, so one name can carry several values.
     */
    data class KeywordSearchResultReceived(
        val filterId: String,
        val queryParameters: Map<String, List<String>>,
        val useBaseUrl: Boolean,
        val searchTerm: String
    ) : SearchListAction

    data object LifecycleDispose : SearchListAction

    /**
     * This is kept apart from LifecycleDispose, so a receiver can tell a pause-or-dispose event
     * from a dispose-only one.
     */
    data object LifecyclePauseOrDispose : SearchListAction

    data object LifecycleResume : SearchListAction

    data object LoadMore : SearchListAction

    data object LocationPermissionDenied : SearchListAction

    data object LocationPermissionGranted : SearchListAction

    data class MultiSelectResultReceived(val result: MultiSelectResult) : SearchListAction

    data class NewFilterContainerReceived(val filterContainer: FilterContainerResult) : SearchListAction

    data object Refresh : SearchListAction

    data object ReloadClick : SearchListAction
}
