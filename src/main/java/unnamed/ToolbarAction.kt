/*
 * Describes a toolbar action by its type, an Int icon value and a content description.
 */
package unnamed

data class ToolbarAction(
    val type: DataObjectMarker,
    val actionIcon: Int,
    val contentDescription: String,
)
