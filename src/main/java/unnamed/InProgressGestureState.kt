/*
 * Gesture state holding the latest navigation event and an integer direction, with value equality
 * on both.
 */
package unnamed

class InProgressGestureState(
    val latestEvent: NavigationEvent,
    val direction: Int
) : GestureState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance never equals this one even when
        // its fields are equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as InProgressGestureState
        return direction == other.direction && latestEvent == other.latestEvent
    }

    override fun hashCode(): Int {
        return direction * 31 + latestEvent.hashCode()
    }

    override fun toString(): String {
        return "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }
}
