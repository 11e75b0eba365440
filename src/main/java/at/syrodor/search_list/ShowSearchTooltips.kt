/*
 * Shows the filter tooltip on the search list once a current result exists and stored preference
 * flags allow it. The result, list mode and anchor views from the binding are packed into
 * FilterTooltipParams with a delayMillis of 800 and passed to filterTooltipController.
 */
package at.syrodor.search_list

import at.syrodor.convenience.datastore.DataStoreUtils
import at.syrodor.models.search.SearchListMode
import at.syrodor.search_views.FilterBubblesView
import tooltip.FilterTooltipParams
import android.view.View

private suspend fun SearchListScreen.showSearchTooltips() {
    // Nothing is shown when there is no current search result.
    val searchResult = resultsViewModel.currentSearchResult() ?: return

    // Requires list mode, the distance-search tooltip flag false, the add-to-favorite tooltip flag
    // true and sharedTooltipPreference false.
    if (listState.listMode == SearchListMode.MODE_LIST && !DataStoreUtils.getBoolean(
            filterTooltipController.preferenceStore.dataStore, "PREFERENCES_SHOW_DISTANCE_SEARCH_TOOLTIP", true
        ) &&
        DataStoreUtils.getBoolean(
            filterTooltipController.preferenceStore.dataStore, "PREF_SHOW_ADD_TO_FAVORITE_TOOLTIP", true
        ) && !sharedTooltipPreference
    ) {
        // Anchor for the add-to-favorite tooltip, null when no chip in the group carries the
        // "Marke" tag.
        val advertFilterTooltipAnchor: View? =
            binding.subBarFilterBubblesChipGroup.findViewWithTag("Marke")
        val filtersTooltipAnchor =
            (binding.subBar.filterBubbles as FilterBubblesView).hasFilterBubbles(searchResult)
        filterTooltipController.showTooltip(
            FilterTooltipParams(
                delayMillis = 800L,
                searchResultEntity = searchResult,
                filtersAnchor = filtersTooltipAnchor,
                screenMode = listState.listMode,
                rootView = contentView.findViewById(R.id.coordinator_search_list),
                toolbarAnchor = binding.toolBar.findViewById(R.id.view_toolbar_overflow_menu),
                filterBubblesView = binding.subBarFilterBubblesChipGroup,
                addToFavoriteTooltipAnchor = advertFilterTooltipAnchor
            )
        )
    }
}
