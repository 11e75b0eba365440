/*
 * Unsigned start and end values with a unit, compared and hashed by all three fields; nothing
 * requires start to be at most end.
 */
package unnamed

internal class TimeRange2(
    val start: ULong,
    val end: ULong,
    val unit: DimensionSpec,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange2) return false
        return start == other.start && end == other.end && unit == other.unit
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return 31 * result + unit.hashCode()
    }
}
