package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Wraps a navigation action so it can be sent as a widget event.
 */
internal data class WidgetNavigationActionEvent(val action: WidgetNavigationAction) : WidgetEvent
