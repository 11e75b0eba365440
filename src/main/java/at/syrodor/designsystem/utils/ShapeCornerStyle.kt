package at.syrodor.designsystem.utils

/**
 * Which corners of an item in a vertical list are rounded: a lone item has all of them rounded, the
 * first item its top corners, the last item its bottom corners, and the items between none.
 */
enum class ShapeCornerStyle {
    ALL,
    TOP,
    BOTTOM,
    NONE;

    companion object {
        /**
         * The corner style of the item at [index] in a list of [size] items.
         */
        fun getShapeCornerStyle(index: Int, size: Int): ShapeCornerStyle = when {
            size == 1 -> ALL
            index == 0 -> TOP
            index == size - 1 -> BOTTOM
            else -> NONE
        }
    }
}
