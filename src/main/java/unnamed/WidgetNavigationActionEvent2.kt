/*
 * Widget event wrapping a navigation action; toString prints the name WidgetNavigationActionEvent,
 * without the 2.
 */
package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

data class WidgetNavigationActionEvent2(val action: WidgetNavigationAction) : WidgetEvent {
    override fun toString(): String = "WidgetNavigationActionEvent(action=$action)"
}
