package unnamed

/**
 * Form field whose selected value may be null; isError marks it for error display.
 */
data class SegmentedButton(
    val title: String,
    val fieldId: String,
    val required: Boolean,
    val options: List<*>,
    val value: String?,
    val isError: Boolean
) : FormElement()
