/*
 * Navigation event asking to open a detail screen for a URI.
 */
package unnamed

data class NavigateToDetail(
    val uri: String,
    val screenTitle: String,
    val tagName: String,
) : NavigationEvent
