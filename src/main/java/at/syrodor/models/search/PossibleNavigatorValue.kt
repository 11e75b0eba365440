/*
 * Possible navigator value pairing a search link with an optional hit count.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLink

data class PossibleNavigatorValue(val searchLink : ContextLink, val hits : Long?) : AbstractNavigatorValue<PossibleNavigatorValue>()
{
    companion object
    {
        private const val serialVersionUID = 6456815751747764481L
    }
}
