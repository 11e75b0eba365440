package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * A navigation that a widget of the search list asks its host for.
 */
data class WidgetNavigationActionEvent5(val action: WidgetNavigationAction) : HostEvent
