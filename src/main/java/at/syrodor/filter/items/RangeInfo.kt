/*
 * Pairs a from and a to wheel as one range; a unit, if given, is appended to item labels at
 * construction.
 */
package at.syrodor.filter.items

import java.io.Serializable

/**
 * Contains two lists that can be used in wheel dialogs.
 *
 *
 */
data class RangeInfo(val from: WheelInfo, val to: WheelInfo, val unit: String? = null): Serializable {

    init {
        unit?.run {
            // Relabels the items in place, e.g. value 5 with unit km gives "5 km"; "*" entries
            // keep their label.
            from.list.forEach { if (it.value != UNCONSTRAINED_VALUE) { it.label = "${it.value} $this" }}
            to.list.forEach { if (it.value != UNCONSTRAINED_VALUE) { it.label = "${it.value} $this" }}
        }
    }

    companion object {
        private const val serialVersionUID: Long = 7008335399143326569

        const val UNCONSTRAINED_VALUE = "*"

        val EMPTY = RangeInfo(WheelInfo.EMPTY, WheelInfo.EMPTY)
    }
}
