package unnamed

/**
 * Represents the UI state of a dummy form component.
 *
 * @param id Unique identifier used for referencing this component in UI state.
 * @param fieldKey Key of the field in the form.
 * @param label Display label shown for this component.
 * @param value Value of the component.
 * @param isError True if the component should be styled to show an error state.
 */
data class DummyFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val value: String,
    val isError: Boolean,
) : FormComponentState
