/*
 * A navigator value with its search link, optional hit count and optional child values, forming a
 * tree of the same type.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink

/**
 * Represents a Navigator e.g. Manufacturer
 */
data class PossibleNavigatorValue(
    val searchLink: ContextLink,
    val hits: Long?,
    val children: List<PossibleNavigatorValue>?
) : AbstractNavigatorValue<PossibleNavigatorValue>() {

    companion object {
        private const val serialVersionUID = 1771587312685936806L
    }

}
