/*
 * Holds a current value, a step count and a float range, and refuses a NaN current at
 * construction. equals, hashCode and toString use all three fields. Zero is a shared instance with
 * every value zero.
 */
package unnamed

public class ProgressBarRangeInfo(
    val current: Float,
    val steps: Int,
    val range: ClosedFloatingPointRange<Float>
) {
    init {
        if (current.isNaN()) {
            throw IllegalArgumentException("current must not be NaN")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        if (steps != other.steps) return false

        return true
    }

    /**
     * Mixes current, range and steps with a 31 multiplier, using the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        /**
         * Range info with zero current value, an empty range and no steps.
         */
        val Zero = ProgressBarRangeInfo(0f, 0, 0f..0f)
    }
}
