/*
 * Pairs an optional validation message with the optional affected sub-field key.
 */
package unnamed

data class FieldValidationError(
    val message: String?,
    val subFieldKey: String?,
)
