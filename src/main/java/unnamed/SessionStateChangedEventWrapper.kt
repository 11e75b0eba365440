/*
 * A value holder that pairs a session id with a Braze session change type. Equality, hashing and
 * the text form all use both fields, so two wrappers for the same session and change type compare
 * equal and can serve as map or set keys.
 */
package unnamed

import com.braze.events.SessionStateChangedEvent

class SessionStateChangedEventWrapper(
    val sessionId: String,
    val eventType: SessionStateChangedEvent.ChangeType
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionStateChangedEventWrapper) {
            return false
        }

        other as SessionStateChangedEventWrapper
        // The type is compared only when the ids match.
        return if (sessionId != other.sessionId) {
            false
        } else {
            eventType == other.eventType
        }
    }

    override fun hashCode(): Int {
        // For example, with an id hash of 2 and a type hash of 5, the result is 31 * 2 + 5 = 67.
        return 31 * sessionId.hashCode() + eventType.hashCode()
    }

    override fun toString(): String {
        return "SessionStateChangedEvent{sessionId='$sessionId', eventType='$eventType'}'"
    }
}
