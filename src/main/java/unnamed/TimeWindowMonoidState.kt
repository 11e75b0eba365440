/*
 * Last window start, null when there is none, with window values; toString prints them as n and m.
 */
package unnamed

data class TimeWindowMonoidState(
    val lastWindowStart: Long?,
    val windowValues: Map<*, *>,
) {
    override fun toString(): String = "TimeWindowMonoidState(n=$lastWindowStart, m=$windowValues)"
}
