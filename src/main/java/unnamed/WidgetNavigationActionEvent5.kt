package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Forwards a WidgetNavigationAction to the host as a HostEvent.
 */
public data class WidgetNavigationActionEvent(
    public val action: WidgetNavigationAction,
) : HostEvent
