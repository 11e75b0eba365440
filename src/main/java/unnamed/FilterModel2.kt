/*
 * Holds the search placeholder and the texts of the empty state, with its button label.
 */
package unnamed

data class FilterModel2(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String
) {
    /**
     * The text reads "Filter(...)" rather than the class name, so log output shows that prefix.
     */
    override fun toString(): String =
        "Filter(placeholder=$placeholder, emptyStateTitle=$emptyStateTitle, emptyStateBody=$emptyStateBody, emptyStateButtonLabel=$emptyStateButtonLabel)"
}
