/*
 * Validation error display data: title, message, per-field errors and an optional form data map.
 */
package unnamed

internal data class ValidationErrorModel(
    val title: String,
    val message: String,
    val validationErrors: ArrayList<FieldValidationErrorModel>,
    val formData: Map<String, String>?
) : ValidationErrorDisplay
