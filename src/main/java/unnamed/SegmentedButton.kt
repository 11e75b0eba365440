package unnamed

/**
 * A segmented button of the job application form with its selected value (empty when none);
 * isError marks it for error display.
 */
data class SegmentedButton(
    val title: String,
    val name: String,
    val isMandatory: Boolean,
    val options: List<*>,
    val value: String,
    val isError: Boolean
) : JobFormElement
