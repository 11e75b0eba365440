/*
 * Immutable state for a single-choice form field: label, options, required and inactive flags, and
 * error details.
 */
package unnamed

public data class BubbleSingleSelectFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val options: List<*>,
    val isRequired: Boolean,
    val isInactive: Boolean?,
    val isError: Boolean,
    val errorMessage: String?
) : FormComponentState
