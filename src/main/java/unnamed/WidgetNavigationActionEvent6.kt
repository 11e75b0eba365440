/*
 * A widget event that wraps a navigation action; toString prints it as
 * WidgetNavigationActionEvent.
 */
package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

data class WidgetNavigationActionEvent6(
    val action: WidgetNavigationAction
) : WidgetEvent {
    override fun toString(): String {
        return "WidgetNavigationActionEvent(action=" + this.action + ")"
    }
}
