/*
 * Serializable holder for a nullable list of search config items, with lookups by vertical ID and
 * by search ID.
 */
package at.syrodor.search.model

import java.io.Serializable

class SearchConfig : Serializable {
    var searchConfig: ArrayList<SearchConfigItem>? = null

    fun getForVerticalId(verticalId: Int): List<SearchConfigItem> {
        // When searchConfig is null this is null, and the method falls back to a new empty list.
        val filter = searchConfig?.filter { item -> item.verticalId == verticalId }
        val mid = filter?.toMutableList()
        return mid ?: ArrayList()
    }

    fun getSearchConfig(searchId: Int): SearchConfigItem? {
        return searchConfig?.firstOrNull { searchId == it.searchId }
    }

    companion object {
        private const val serialVersionUID = 9116851240802150252L
    }
}
