package unnamed

import at.syrodor.aza_new.adinsertionpage.Action
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Wraps a navigation action so it can be delivered through the widget event stream and to the
 * search host; the ad insertion page's view model sends it on its action channel too.
 */
internal data class WidgetNavigationActionEvent(
    val action: WidgetNavigationAction,
) : WidgetEvent, HostEvent, Action
