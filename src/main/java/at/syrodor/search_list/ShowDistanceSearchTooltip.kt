/*
 * Collects the views and state needed to place the distance-search tooltip and passes them to
 * searchListHelper.showToolTip as one TooltipParams. It does nothing when hasOneTooltipDelegate is
 * set.
 */
package at.syrodor.search_list

import android.view.View
import android.view.ViewGroup
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.models.search.entities.SearchResultEntity
import unnamed.TooltipParams

private suspend fun LegacySearchListScreen.showDistanceSearchTooltip(
    searchResult: SearchResultEntity
) {
    if (hasOneTooltipDelegate) return
    // ttl is 1200 when the stored preference is true or missing, and 800 when it is stored as
    // false.
    val ttl = if (searchListHelper.tooltipStore.dataStore.getBooleanDefault(
            "PREFERENCES_SHOW_DISTANCE_SEARCH_TOOLTIP",
            true
        )
    ) {
        1200L
    } else {
        800L
    }
    // The chip tagged "Marke" is looked up among the filter bubbles and is null if no chip carries
    // that tag.
    val environmentDataChip =
        searchNavigationView.subBarFilterBubblesChipGroup.findViewWithTag<View>(
            "Marke"
        )
    val shouldHideBubbles = searchNavigationView.binding.filterBubbles.shouldHideBubbles(
        searchResult
    )
    // The current list mode is passed along so that showToolTip receives it inside TooltipParams.
    val listMode = searchListView.listMode
    val pageContent = requireView().findViewById<ViewGroup>(R.id.pageContent)
    val searchNavigationViewSortOverlayImageView =
        searchNavigationView.toolBar.findViewById<View>(R.id.sortOverlayImageView)
    val subBarFilterBubblesChipGroup = searchNavigationView.subBarFilterBubblesChipGroup

    searchListHelper.showToolTip(
        TooltipParams(
            ttl,
            searchResult,
            shouldHideBubbles,
            listMode,
            pageContent,
            searchNavigationViewSortOverlayImageView,
            subBarFilterBubblesChipGroup,
            environmentDataChip
        )
    )
}
