/*
 * Identifies a session by user and session identifier, as a value. Two sessions are equal only
 * when both strings match, and the hash combines the same two strings.
 */
package unnamed

internal class Session(val userId: String, val sessionId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (userId != other.userId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + sessionId.hashCode()
        return result
    }

    override fun toString(): String = "Session(userId=$userId, sessionId=$sessionId)"
}
