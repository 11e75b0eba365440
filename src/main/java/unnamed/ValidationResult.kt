package unnamed

/**
 * A failed check of a form field: the message to show (null when there is none to show) and the
 * key of the sub-field it belongs to, if any.
 */
data class ValidationResult(
    val message: String?,
    val subFieldKey: String?,
)
