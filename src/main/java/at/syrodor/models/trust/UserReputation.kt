/*
 * Wraps the optional feedback block. Equality and hash defer to UserFeedback, and a missing
 * feedback hashes as 0, the same as a feedback whose own hash is 0.
 */
package at.syrodor.models.trust

import json.JsonName

class UserReputation {
    @JsonName("feedback")
    var feedback: UserFeedback? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserReputation) return false
        if (feedback != other.feedback) return false
        return true
    }

    override fun hashCode(): Int {
        return feedback?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserReputation(feedback=$feedback)"
    }
}
