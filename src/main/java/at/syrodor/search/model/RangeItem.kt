package at.syrodor.search.model

import java.io.Serializable

/**
 * Item for a ranged filter containing label to display and value to filter for.
 */
data class RangeItem(
    var label: String,
    val value: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 5596420553078338775L
    }

    /**
     * Only the label is returned, so display code shows the label and never the value.
     */
    override fun toString(): String = label
}
