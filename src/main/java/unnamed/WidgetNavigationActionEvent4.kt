/*
 * Widget event wrapping a navigation action. Two events are equal exactly when their actions are
 * equal, and the hash is the action's hash.
 */
package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

class WidgetNavigationActionEvent4(val action: WidgetNavigationAction) : WidgetEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WidgetNavigationActionEvent4) {
            return false
        }
        return action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "WidgetNavigationActionEvent(action=$action)"
    }
}
