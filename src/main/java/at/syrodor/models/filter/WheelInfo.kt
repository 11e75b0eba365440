/*
 * Holds a list of range items for a wheel and which one is selected; selection defaults to the
 * first item and its value.
 */
package at.syrodor.models.filter

import at.syrodor.models.search.navigators.RangeItem

import java.io.Serializable

data class WheelInfo(
    val list: List<RangeItem>,
    val default: RangeItem = list[0],
    var selected: RangeItem = default,
    var selectedValue: String = selected.value
) : Serializable {
    companion object {
        private const val serialVersionUID = 8963939965445803835L
        /**
         * EMPTY passes a default explicitly, because the list[0] fallback would throw on an empty
         * list.
         */
        @JvmField
        val EMPTY = WheelInfo(ArrayList(), RangeItem("0", "0"))
    }

}
