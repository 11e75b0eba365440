/*
 * Aggregates one user's identity, communication, reputation, presence and badges, and every part
 * except identity can be read through a property with a private setter. Equality and hashing
 * recurse into each nested model's own overrides, so two profiles match only when every nested
 * value matches.
 */
package at.syrodor.models.trust

import json.JsonName

class UserProfile {
    @JsonName("identity")
    private var identity: UserIdentity? = null

    @JsonName("communication")
    var communication: UserCommunication? = null
        private set

    @JsonName("reputation")
    var reputation: UserReputation? = null
        private set

    @JsonName("presence")
    var presence: UserPresence? = null
        private set

    @JsonName("badges")
    var badges: List<Badge>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (identity != other.identity) return false
        if (communication != other.communication) return false
        if (reputation != other.reputation) return false
        if (presence != other.presence) return false
        // List equality is element-wise and order-sensitive, so the same badges in a different
        // order make two profiles unequal.
        if (badges != other.badges) return false
        return true
    }

    override fun hashCode(): Int {
        var result = identity?.hashCode() ?: 0
        result = (31 * result) + (communication?.hashCode() ?: 0)
        result = (31 * result) + (reputation?.hashCode() ?: 0)
        result = (31 * result) + (presence?.hashCode() ?: 0)
        // The list hash combines element hashes in order, which matches the order-sensitive
        // equality above.
        result = (31 * result) + (badges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserProfile(identity=$identity, communication=$communication, reputation=$reputation, presence=$presence, badges=$badges)"
    }
}
