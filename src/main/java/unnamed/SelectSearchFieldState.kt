/*
 * Text for a select search field: placeholder, plus title, body and button label shown when empty.
 */
package unnamed

data class SelectSearchFieldState(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String
)
