/*
 * Bundles a label, an optional description, a checked flag and a Boolean callback.
 */
package unnamed

data class NotificationOption(
    val label: String,
    val description: String?,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
