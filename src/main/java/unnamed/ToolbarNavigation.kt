package unnamed

/**
 * The navigation button at the start of a toolbar: its icon and the text read out for it, both
 * resource ids.
 */
data class ToolbarNavigation(
    val icon: Int,
    val contentDescription: Int,
)
