package at.syrodor.trends.model

import java.io.Serializable

/**
 * Comparator ordering values of the AbstractTrendItem type.
 *
 * @property mode sorting mode
 */
class TrendItemComparator(val mode: SortOrder) : Comparator<AbstractTrendItem>, Serializable {
    override fun compare(
        item1: AbstractTrendItem?,
        item2: AbstractTrendItem?
    ): Int {
        // Every mode other than INDEX falls back to compareDefault.
        return when (mode) {
            SortOrder.INDEX -> {
                compareIndex(item1, item2)
            }
            else -> {
                compareDefault(item1, item2)
            }
        }
    }

    private fun compareIndex(item1: AbstractTrendItem?, item2: AbstractTrendItem?): Int {
        return when {
            item1 == null && item2 == null -> DISCARD
            // Null items sort before non-null ones.
            item1 == null -> FIRST_BEFORE_SECOND
            item2 == null -> SECOND_BEFORE_FIRST
            item1 == item2 -> DISCARD

            else -> {
                // items that are not TrendItems count as index -1
                if (((item1 as? TrendItem)?.listIndex ?: -1) < ((item2 as? TrendItem)?.listIndex ?: -1)) {
                    FIRST_BEFORE_SECOND
                } else {
                    // Equal indices also land here, so two distinct non-null items never compare as 0.
                    SECOND_BEFORE_FIRST
                }
            }
        }
    }

    /**
     * puts the first item before the second unless the second one is null
     */
    private fun compareDefault(item1: AbstractTrendItem?, item2: AbstractTrendItem?): Int {
        return when {
            item1 == null && item2 == null -> DISCARD
            item1 == item2 -> DISCARD
            // Returns -1 whenever item2 is non-null, even if item1 is null.
            item2 != null -> -1
            else -> 1
        }
    }

    companion object {
        private const val serialVersionUID = 6670147687917940668L
        private const val DISCARD = 0
        private const val FIRST_BEFORE_SECOND = -1
        private const val SECOND_BEFORE_FIRST = 1
    }
}
