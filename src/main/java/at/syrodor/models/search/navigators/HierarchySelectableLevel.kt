/*
 * Serializable, immutable choosable level holding a display label, a search link uri and a hit
 * count.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class HierarchySelectableLevel(
    val label: String,
    val searchLink: String,
    val numHits: Long,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 2784203508479167291
    }
}
