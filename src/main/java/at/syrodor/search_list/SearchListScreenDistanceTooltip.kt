/*
 * Extends SearchListScreen with a suspend helper that reads a stored preference to pick a delay,
 * then passes the search result, filter state, list mode and anchor views to the filter tooltip
 * controller. It returns early when distanceTooltipShown is already set.
 */
package at.syrodor.search_list

import android.view.View
import android.view.ViewGroup
import at.syrodor.convenience.datastore.readBoolean
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.search_views.FilterBubblesView
import at.syrodor.tooltip.FilterTooltipParams

internal suspend fun SearchListScreen.showDistanceSearchTooltip(searchResult: SearchResultEntity) {
    if (distanceTooltipShown) return
    val showTooltip = readBoolean(
        filterTooltipController().settingsStore.dataStore,
        "PREFERENCES_SHOW_DISTANCE_SEARCH_TOOLTIP",
        true
    )
    // A stored true gives a 1200 ms delay and false gives 800 ms; true is also the fallback passed
    // to readBoolean.
    val delay = if (showTooltip) 1200L
    else 800L
    // Looks up the anchor chip by its view tag; findViewWithTag returns null when no chip carries
    // that tag.
    val anchor = searchNavigationView().subBarFilterBubblesChipGroup
        .findViewWithTag<View>("Marke")

    // The casts of filterBubbles and the location button throw ClassCastException if those views
    // are of other types.
    filterTooltipController().show(
        FilterTooltipParams(
            delay = delay,
            searchResult = searchResult,
            isFilterApplied = (searchNavigationView().binding.filterBubbles as FilterBubblesView).hasAppliedFilters(searchResult),
            listMode = searchListViewModel().listMode,
            anchorParent = requireView().findViewById<View>(R.id.location_button_from_top_toolbar) as ViewGroup,
            fallbackParent = searchNavigationView().toolBar.findViewById(R.id.closeButton),
            fallbackParentShadow = searchNavigationView().subBarFilterBubblesChipGroup,
            anchorView = anchor,
        )
    )
}
