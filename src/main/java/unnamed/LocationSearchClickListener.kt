/*
 * Handles clicks for a location suggestion screen, with clickType choosing the action. 0 clears
 * the selected suggestions and refreshes the chips. 1 refetches results only if the selected area
 * ids differ from the initial ones. Any other value always refetches.
 */
package unnamed

import android.view.View
import at.syrodor.network_usecases.search.LocationAutoCompleteItem
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen

class LocationSearchClickListener(
    private val screen: LocationSearchSuggestionScreen,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val selected = screen.selectedLocationSuggestions

                selected.clear()

                screen.updateSelectedChips()
            }
            1 -> {
                val initialAreaIds = screen.initialAreaIds.toSet()
                val iterable = screen.selectedLocationSuggestions
                val destination = ArrayList<Int>()
                for (element in iterable) {
                    (element as LocationAutoCompleteItem).areaId?.let { elem ->
                        destination.add(elem)
                    }
                }
                // Compared as sets, so order and duplicates don't count. Initial [3, 5] and
                // selected [5, 3] are unchanged and only update selectionHolder with null.
                // Suggestions without an areaId are ignored.
                if (initialAreaIds != destination.toSet()) {
                    screen.searchResultUseCaseModel.fetchData(screen.buildSearchListUrl())
                } else {
                    screen.selectionHolder.update(null)
                }
            }
            else -> {
                screen.searchResultUseCaseModel.fetchData(screen.buildSearchListUrl())
            }
        }
    }

}
