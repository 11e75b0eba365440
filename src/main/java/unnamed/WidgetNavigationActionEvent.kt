package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Wraps a navigation action so it can be delivered through the widget event stream and to the
 * search host.
 */
internal data class WidgetNavigationActionEvent(
    val action: WidgetNavigationAction,
) : WidgetEvent, HostEvent
