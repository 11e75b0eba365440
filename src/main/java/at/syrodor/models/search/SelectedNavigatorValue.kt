/*
 * A navigator value that holds only an optional reset link, with equality and copying from the
 * data class.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLink

data class SelectedNavigatorValue(val resetLink: ContextLink?) : AbstractNavigatorValue<SelectedNavigatorValue>() {
    companion object {
        private const val serialVersionUID = 721090162349557845L
    }
}
