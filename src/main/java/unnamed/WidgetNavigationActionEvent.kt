package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Wraps a navigation action so it can be delivered through the widget event stream.
 */
internal data class WidgetNavigationActionEvent(
    val action: WidgetNavigationAction,
) : WidgetEvent
