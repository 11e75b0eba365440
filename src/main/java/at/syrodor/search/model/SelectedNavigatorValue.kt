/*
 * A navigator value that carries only an optional reset link, and equality compares that link
 * alone.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink

data class SelectedNavigatorValue(
    val resetLink: ContextLink?
) : AbstractNavigatorValue<SelectedNavigatorValue>() {
    companion object {
        private const val serialVersionUID = 721090162349557845L
    }
}
