/*
 * Pairs a header title with its ordered list of action states.
 */
package unnamed

data class NavigationHeaderState(
    val title: String,
    val actions: List<NavigationHeaderActionState>,
)
