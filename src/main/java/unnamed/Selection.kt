package unnamed

/**
 * A selection between two handles.
 *
 * @param start the start of the selection
 * @param end the end of the selection
 * @param handlesCrossed indicates whether or not the selection has crossed over itself.
 */
internal data class Selection(
    val start: SelectionHandle,
    val end: SelectionHandle,
    val handlesCrossed: Boolean,
)
