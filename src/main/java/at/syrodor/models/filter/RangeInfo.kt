package at.syrodor.models.filter

import java.io.Serializable

data class RangeInfo constructor(
    /**
     * from is the 'from' dataset of the range
     */
    val from: WheelInfo,
    /**
     * to is the 'to' dataset of the range
     */
    val to: WheelInfo,
    /**
     * if given, unit is added as suffix to the label of each entry
     * except [UNCONSTRAINED_VALUE].
     */
    val unit: String? = null) : Serializable {


    companion object {

        private const val serialVersionUID = 7008335399143326569L

        /**
         * Constant that indicates dynamic values or more values than given
         */
        const val UNCONSTRAINED_VALUE = "*"

        /**
         * Built with no unit, so init leaves the shared WheelInfo.EMPTY items unchanged.
         */
        @JvmField
        val EMPTY = RangeInfo(WheelInfo.EMPTY, WheelInfo.EMPTY)
    }


    /**
     * Rewrites the labels of the given WheelInfo items in place, so every holder of those items
     * sees the new labels.
     */
    init {
        if (unit != null) {
            for (item in from.list) {
                if (item.value != UNCONSTRAINED_VALUE) {
                    // For example, value "100" with unit "km" gives the label "100 km"; "*" keeps
                    // its own label.
                    item.label = item.value + " " + unit
                }
            }
            for (item in to.list) {
                if (item.value != UNCONSTRAINED_VALUE) {
                    item.label = item.value + " " + unit
                }
            }
        }
    }

}
