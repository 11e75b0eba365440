/*
 * Holds a nullable list of search config items and looks them up by vertical or search id; search
 * id 1 supplies the jobs search link.
 */
package at.syrodor.models.search.config

import java.io.Serializable

class SearchConfig : Serializable {
    var searchConfig: ArrayList<SearchConfigItem>? = null

    fun getForVerticalId(verticalId: Int): List<SearchConfigItem> {
        // A null list yields an empty ArrayList.
        return ArrayList(searchConfig?.filter { it.verticalId == verticalId } ?: emptyList())
    }

    fun getSearchConfig(id: Int): SearchConfigItem? {
        return searchConfig?.find { item -> id == item.searchId }
    }

    val jobsSearchUrl: String?
        get() {
            val jobsSearchConfig = getSearchConfig(1)
            return jobsSearchConfig?.searchLink
        }

    companion object {
        private const val serialVersionUID = 9116851240802150252L
    }
}
