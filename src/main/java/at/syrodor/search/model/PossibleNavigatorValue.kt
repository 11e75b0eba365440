/*
 * Describes one possible navigator value: the context link that runs the search with it, and a hit
 * count that may be null.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink

data class PossibleNavigatorValue(
        val searchLink: ContextLink,
        val hits: Long?) : AbstractNavigatorValue<PossibleNavigatorValue>() {
    companion object {
        private const val serialVersionUID: Long = 6456815751747764481
    }
}
