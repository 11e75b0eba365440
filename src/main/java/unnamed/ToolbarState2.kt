/*
 * Toolbar model with title, optional navigation and actions; toString labels it ToolbarState.
 */
package unnamed

data class ToolbarState2(
    val title: String,
    val navigation: ToolbarNavigation?,
    val actions: List<ToolbarAction>
) {
    override fun toString(): String = "ToolbarState(title=$title, navigation=$navigation, actions=$actions)"
}
