/*
 * Annotated text span whose start is fixed while its end can be set later; toRange converts it to
 * an AnnotatedRange.
 */
package unnamed

data class MutableRange(
    val item: Any?,
    val start: Int,
    var end: Int = Int.MIN_VALUE,
    val tag: String = ""
) {
    fun toRange(currentTextLength: Int): AnnotatedRange {
        // An unset end (Int.MIN_VALUE) closes at the text length, so start 3 with length 10 yields
        // 3..10.
        val end = if (end != Int.MIN_VALUE) end else currentTextLength
        if (end == Int.MIN_VALUE) {
            PreconditionUtils.throwIllegalStateException("Item.end should be set first")
        }
        return AnnotatedRange(tag, start, end, item)
    }
}
