/*
 * A serializable value holding just the label of a suggested navigator value.
 */
package at.syrodor.models.search

import java.io.Serializable

data class SuggestedNavigatorValue(val label: String) : Serializable {
    companion object {
        private const val serialVersionUID = 4267763875304434690L
    }
}
