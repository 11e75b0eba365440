/*
 * Holds an item with a tagged span, and construction throws if start exceeds end.
 */
package unnamed

internal data class Range<T>(
    val item: T,
    val start: Int,
    val end: Int,
    val tag: String = ""
) {
    init {
        require(start <= end) { "Reversed range is not supported" }
    }
}
