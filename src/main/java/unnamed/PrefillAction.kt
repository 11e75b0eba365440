package unnamed

/**
 * Prefill action of a keyword suggestion: title is shown, value is put into the search field.
 */
data class PrefillAction(
    val title: String,
    val value: String,
)
