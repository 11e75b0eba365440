/*
 * Toolbar state that pairs navigation with an untyped list of actions.
 */
package unnamed

internal data class ToolbarState(val navigation: ToolbarNavigation, val actions: List<*>)
