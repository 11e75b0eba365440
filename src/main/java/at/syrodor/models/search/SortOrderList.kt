/*
 * Holds the sort options as context links; the getters scan them for the first selected entry or
 * the distance-ascending entry.
 */
package at.syrodor.models.search

import at.syrodor.model.common.ContextLink
import java.io.Serializable

class SortOrderList : Serializable {

    var contextLink: List<ContextLink>? = null

    val distanceSortOption: ContextLink?
        get() = contextLink?.firstOrNull { matchesDistanceSort(it) }

    val selectedSortOption: ContextLink?
        get() = contextLink?.firstOrNull { it.selected ?: false }

    val isDistanceSort: Boolean
        get() = matchesDistanceSort(selectedSortOption)

    companion object {

        private const val serialVersionUID = -8992866057885594244L

        fun matchesDistanceSort(link: ContextLink?): Boolean {
            // A null link or id yields false, since the comparison is against a non-null literal.
            return "distance.ascending" == link?.id
        }
    }
}
