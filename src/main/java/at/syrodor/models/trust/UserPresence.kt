/*
 * Records a user's presence status, its text, the last activity time and an enabled flag, and only
 * lastActivity can be read from outside. All four fields, including the non-null enabled flag,
 * feed equality, hashing and toString.
 */
package at.syrodor.models.trust

import json.JsonName

import java.util.Date

class UserPresence {
    @JsonName("status")
    private var status: UserPresenceStatus? = null

    @JsonName("presenceText")
    private var presenceText: String? = null

    @JsonName("lastActivity")
    var lastActivity: Date? = null
        private set

    @JsonName("enabled")
    private var enabled: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPresence) return false
        if (status != other.status) return false
        if (presenceText != other.presenceText) return false
        if (lastActivity != other.lastActivity) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = (31 * result) + (presenceText?.hashCode() ?: 0)
        result = (31 * result) + (lastActivity?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (31 * result) + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserPresence(status=$status, presenceText=$presenceText, lastActivity=$lastActivity, enabled=$enabled)"
    }
}
