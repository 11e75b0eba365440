/*
 * Serializable range entry that pairs a reassignable display label with a fixed value.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class RangeItem(var label: String, val value: String) : Serializable {
    /**
     * Shows only the label, so printing a RangeItem never exposes its value.
     */
    override fun toString() = label

    companion object {
        private const val serialVersionUID = 5596420553078338775L
    }
}
