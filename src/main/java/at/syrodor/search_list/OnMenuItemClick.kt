/*
 * Shows the add-to-favorite tooltip only when all of these hold: a current search result exists,
 * the list is in list mode, the distance-search tooltip preference is false, the favorite tooltip
 * preference is true, and hasOneTooltipDelegate is false.
 */
package at.syrodor.search_list

import android.view.View
import android.view.ViewGroup
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.models.search.SearchListMode
import at.syrodor.search_views.FilterBubblesView
import unnamed.TooltipConfig

internal suspend fun onMenuItemClick(screen: LegacySearchListScreen) {
    val entity = screen.searchListUseCaseModel.currentSearchResult() ?: return
    if (screen.searchListView.listMode != SearchListMode.MODE_LIST) return
    // The distance-search flag defaults to true, so this tooltip stays hidden until that
    // preference has been stored as false.
    if (screen.searchListHelper.preferenceStore.dataStore.getBooleanDefault(
            "PREFERENCES_SHOW_DISTANCE_SEARCH_TOOLTIP",
            true
        )
    ) return

    if (screen.searchListHelper.preferenceStore.dataStore.getBooleanDefault(
            "PREF_SHOW_ADD_TO_FAVORITE_TOOLTIP",
            true
        )
        && !screen.hasOneTooltipDelegate
    ) {
        // Whether the bubbles are hidden is decided from the same search result, and the tooltip
        // config gets the toolbar's favorite icon and the chip tagged Marke.
        screen.searchListHelper.showToolTip(
            TooltipConfig(
                800L,
                entity,
                ((screen.searchNavigationView.binding.filterBubblesView as FilterBubblesView).shouldHideBubbles(entity)),
                screen.searchListView.listMode,
                screen.view.findViewById<ViewGroup>(R.id.search_list_fragment_layout),
                screen.searchNavigationView.toolBar.findViewById<View>(R.id.item_view_favorite_image),
                screen.searchNavigationView.subBarFilterBubblesChipGroup,
                screen.searchNavigationView.subBarFilterBubblesChipGroup.findViewWithTag(
                    "Marke"
                )
            )
        )
    }
}
