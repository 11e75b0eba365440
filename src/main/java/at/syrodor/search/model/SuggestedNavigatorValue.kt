/*
 * Serializable data class holding one suggested navigator label, and equality compares that label.
 */
package at.syrodor.search.model

import java.io.Serializable

data class SuggestedNavigatorValue(
    val label: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 4267763875304434690L
    }
}
