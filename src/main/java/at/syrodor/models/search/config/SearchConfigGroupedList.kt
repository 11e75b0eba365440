/*
 * Filters a private, nullable list of config groups by vertical id into a new list, empty when
 * unset.
 */
package at.syrodor.models.search.config

import java.io.Serializable

class SearchConfigGroupedList : Serializable {
    private var searchConfigGroup: ArrayList<SearchConfigGroup>? = null

    fun getForVerticalId(verticalId: Int): List<SearchConfigGroup> {
        return ArrayList(searchConfigGroup?.filter { it.verticalId == verticalId } ?: emptyList())
    }
}
