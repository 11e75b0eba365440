/*
 * Serializable label/value pair whose label can be reassigned after construction while the value
 * stays fixed.
 */
package at.syrodor.models.search

import java.io.Serializable

data class RangeItem(
    var label: String,
    val value: String
): Serializable {
    /**
     * String conversion yields only the label, never the value.
     */
    override fun toString(): String {
        return label
    }

    companion object {
        private const val serialVersionUID = 5596420553078338775L
    }
}
