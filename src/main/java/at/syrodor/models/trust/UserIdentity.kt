/*
 * Holds a user's public identity: name, avatar link, membership start, verification flag,
 * description, local profile id, municipality and region. All fields are private, so instances can
 * only be compared, hashed or printed. Every field is nullable, and each one enters equality,
 * hashing and toString in the same order.
 */
package at.syrodor.models.trust

import json.JsonName

import java.util.Date

class UserIdentity {
    @JsonName("name")
    private var name: String? = null

    /**
     * The property name differs from its JSON key avatar, and toString prints it as
     * profileImageUrl.
     */
    @JsonName("avatar")
    private var profileImageUrl: String? = null

    @JsonName("memberSince")
    private var memberSince: Date? = null

    /**
     * A nullable Boolean keeps three states, and equals treats null and false as unequal.
     */
    @JsonName("verified")
    private var verified: Boolean? = null

    @JsonName("description")
    private var description: String? = null

    @JsonName("localProfileId")
    private var localProfileId: String? = null

    @JsonName("municipality")
    private var municipality: String? = null

    @JsonName("region")
    private var region: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdentity) return false
        if (name != other.name) return false
        if (profileImageUrl != other.profileImageUrl) return false
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match.
        if (memberSince != other.memberSince) return false
        if (verified != other.verified) return false
        if (description != other.description) return false
        if (localProfileId != other.localProfileId) return false
        if (municipality != other.municipality) return false
        if (region != other.region) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = (31 * result) + (profileImageUrl?.hashCode() ?: 0)
        result = (31 * result) + (memberSince?.hashCode() ?: 0)
        result = (31 * result) + (verified?.hashCode() ?: 0)
        result = (31 * result) + (description?.hashCode() ?: 0)
        result = (31 * result) + (localProfileId?.hashCode() ?: 0)
        result = (31 * result) + (municipality?.hashCode() ?: 0)
        result = (31 * result) + (region?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserIdentity(name=$name, profileImageUrl=$profileImageUrl, memberSince=$memberSince, verified=$verified, description=$description, localProfileId=$localProfileId, municipality=$municipality, region=$region)"
    }
}
