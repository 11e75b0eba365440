/*
 * Holds a group's collapsed content, a placeholder for empty groups, and a flag for hiding empty
 * values.
 */
package unnamed

data class AdInsertionGroupExpandableModel(
    val collapsedContent: ArrayList<Any>,
    val emptyPlaceholder: String?,
    val hideEmptyValues: Boolean,
)
