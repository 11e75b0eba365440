/*
 * Wraps one reply-time text read from the key replyTimeText. The setter is private, so callers can
 * only read it, and equality and hash follow that single nullable string.
 */
package at.syrodor.models.trust

import json.JsonName

class UserCommunication {
    @JsonName("replyTimeText")
    var replyTimeText: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCommunication) return false
        if (replyTimeText != other.replyTimeText) return false
        return true
    }

    override fun hashCode(): Int {
        return replyTimeText?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserCommunication(replyTimeText=$replyTimeText)"
    }
}
