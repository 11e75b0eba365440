/*
 * Serializable, non-null view of one selectable hierarchy level: label, search link and hit count.
 */
package at.syrodor.search.model

import java.io.Serializable

data class HierarchySelectableLevel(
    val label: String,
    val searchLink: String,
    val numHits: Long,
): Serializable {
    companion object {
        const val serialVersionUID: Long = 2784203508479167291
    }
}
