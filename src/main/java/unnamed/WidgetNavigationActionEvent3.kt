package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Wraps a navigation action so that a filter screen's view model can hand it to its host.
 */
internal data class WidgetNavigationActionEvent3(val action: WidgetNavigationAction) : NavigationCommand2
