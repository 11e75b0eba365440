/*
 * Carries the id of the user who is now current; equality, hash code and text form all come from
 * that id alone, so two events with the same id compare equal.
 */
package unnamed

public class BrazeUserChangeEvent(public val currentUserId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrazeUserChangeEvent) return false

        if (currentUserId != other.currentUserId) return false

        return true
    }

    override fun hashCode(): Int {
        return currentUserId.hashCode()
    }

    override fun toString(): String {
        return "BrazeUserChangeEvent(currentUserId=$currentUserId)"
    }
}
