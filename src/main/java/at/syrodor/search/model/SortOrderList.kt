/*
 * Wraps a nullable list of sort-option links and reports which option is selected and whether
 * distance sorting applies. With a null list, every lookup returns null or false.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink
import java.io.Serializable

class SortOrderList : Serializable {

    var contextLink: List<ContextLink>? = null

    /**
     * Finds the distance option whether or not it is selected, as opposed to isDistanceSort(),
     * which checks only the selected one.
     */
    fun getDistanceSortOption(): ContextLink? = contextLink?.firstOrNull { isDistanceSort(it) }

    /**
     * returns the currently selected option
     */
    val selectedSortOption: ContextLink?
        get() = contextLink?.firstOrNull { it.selected == true }

    fun isDistanceSort(): Boolean = isDistanceSort(selectedSortOption)

    companion object {
        private const val serialVersionUID: Long = -8992866057885594244L

        // Matches on the link id alone, and a null link compares false.
        fun isDistanceSort(link: ContextLink?) = "distance.ascending" == link?.id
    }
}
