package unnamed

/**
 * A widget list's text item with an action (WidgetRenderer renders it beside the widget states):
 * its title, subtitle and text, the label of its action button and the action that the button
 * starts, its tagging data (sent with its impression) and whether the button is enabled.
 */
data class TextActionItem(
    override val id: String,
    override val label: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val text: String?,
    @JvmField val actionLabel: String?,
    @JvmField val action: Any,
    @JvmField val version: TaggingDataModel?,
    @JvmField val enabled: Boolean,
) : Identifiable2
