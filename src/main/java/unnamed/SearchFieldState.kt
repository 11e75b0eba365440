package unnamed

/**
 * The texts around a search field: its label, placeholder, hint, description and help text.
 */
data class SearchFieldState(
    val label: String?,
    val placeholder: String?,
    val hint: String?,
    val description: String?,
    val helpText: String?,
)
