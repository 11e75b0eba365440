/*
 * Holds a wheel's items, its default and the current selection; with only a list given, default is
 * item 0, and selected and selectedValue follow from it.
 */
package at.syrodor.filter.items

import at.syrodor.search.model.RangeItem
import java.io.Serializable

/**
 * A list of items that can be used in a wheel dialog.
 *
 */
data class WheelInfo(
        val list: List<RangeItem>,
        val default: RangeItem = list[0],
        var selected: RangeItem = default,
        var selectedValue: String = selected.value
) : Serializable {

    override fun toString(): String {
        return "WheelInfo(list=$list," +
                " default=$default, " +
                "selected=$selected," +
                " selectedValue=$selectedValue)"
    }

    companion object {
        private const val serialVersionUID: Long = 8963939965445803835
        /**
         * The explicit default avoids list[0], which would throw on the empty list.
         */
        val EMPTY = WheelInfo(ArrayList<RangeItem>(), RangeItem("0", "0"))
    }
}
