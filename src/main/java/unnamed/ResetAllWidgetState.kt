package unnamed

/**
 * The "reset all filters" widget of a result page, as the widget state mapper builds it: an icon, a
 * label and caption, and a button whose reset action (its url and tagging data) the widget sends on
 * as the renderer's ResetAllClickAction.
 */
data class ResetAllWidgetState(
    override val id: String,
    override val featureId: String?,
    val resetAllIcon: ImageConfig,
    val label: String,
    val resetAllCaption: String?,
    val resetAllButtonText: String,
    val resetAllAction: ResetAllActionState,
) : WidgetState
