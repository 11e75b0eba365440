/*
 * Pairs an accessibility label with an action that returns a Boolean; two instances are equal only
 * with equal labels and the very same action object.
 */
package unnamed

class CustomAccessibilityAction(
    val label: String,
    val action: () -> Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CustomAccessibilityAction) return false

        // The action is compared by identity
        return label == other.label && action === other.action
    }

    override fun hashCode(): Int {
        // Actions that are the same object share a hash code, so instances that are equal also
        // hash alike.
        return 31 * label.hashCode() + action.hashCode()
    }

    override fun toString(): String {
        return "CustomAccessibilityAction(label=$label, action=$action)"
    }
}
