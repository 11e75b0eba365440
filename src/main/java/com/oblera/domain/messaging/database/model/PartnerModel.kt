/*
 * Describes a chat partner by server user id, with an optional name and picture URL, a local id,
 * block flags and an update time. The secondary constructors fill in defaults, and one copies the
 * name and profile URL from conversation creation data. equals and hashCode cover every
 * constructor property.
 */
package com.oblera.domain.messaging.database.model

import com.oblera.domain.messaging.model.CreateConversationUserData
import java.util.Date

data class PartnerModel(val userServerId: String,
                        var name: String? = null,
                        var profilePictureUrl: String? = null,
                        val id: Long = 0,
                        val isBlock: Boolean = false,
                        val isBlockSync: Boolean = true,
                        val updateAt: Date = Date()) {

    /**
     * Leaves userServerId empty, so hasServerId returns false for this instance.
     */
    constructor() : this("")

    constructor(userServerId: String) : this(userServerId, null)

    /**
     * A null data gives a null name and picture URL; id, the block flags and updateAt keep their
     * defaults.
     */
    constructor(data: CreateConversationUserData?, userId: String) :
            this(userId, data?.name, data?.profileUrl)

    /**
     * The default id of 0 counts as not assigned.
     */
    fun hasId() = id > 0

    fun hasServerId() = userServerId.isNotEmpty()

    fun isUnblock() = !isBlock

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerModel) return false
        if (userServerId != other.userServerId) return false
        if (name != other.name) return false
        if (profilePictureUrl != other.profilePictureUrl) return false
        if (id != other.id) return false
        if (isBlock != other.isBlock) return false
        if (isBlockSync != other.isBlockSync) return false
        if (updateAt != other.updateAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven properties as equals using the usual multiplier of 31, so equal
        // partners get equal hashes.
        var result = userServerId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (profilePictureUrl?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (isBlock) 1 else 0)
        result = 31 * result + (if (isBlockSync) 1 else 0)
        result = 31 * result + updateAt.hashCode()
        return result
    }

}
