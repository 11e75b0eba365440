package unnamed

/**
 * Min and max length are optional; null means no limit.
 */
data class TextField(
    val title: String,
    val fieldId: String,
    val placeholder: String?,
    val isNumberKeyboard: Boolean,
    val required: Boolean,
    val minLength: Int?,
    val minLengthMessage: String?,
    val maxLength: Int?,
    val regex: String?,
    val regexMessage: String?,
    val value: String,
    val error: String?
) : FormField()
