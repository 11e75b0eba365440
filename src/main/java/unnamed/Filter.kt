package unnamed

/**
 * Placeholder text plus the title, body and button label shown in the empty state.
 */
data class Filter(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String
)
