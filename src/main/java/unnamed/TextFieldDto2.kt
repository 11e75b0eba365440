package unnamed

/**
 * A text field of the job application form with what the user typed and its error. Min and max
 * length are optional; null means no limit.
 */
data class TextFieldDto2(
    val title: String,
    val name: String,
    val placeholder: String?,
    val isNumberKeyboard: Boolean,
    val isMandatory: Boolean,
    val minLength: Int?,
    val errorMessage: String?,
    val maxLength: Int?,
    val validationRegex: String?,
    val validationErrorMessage: String?,
    val value: String,
    val error: String?
) : JobFormElement
