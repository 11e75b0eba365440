/*
 * Holds a conversation partner's server id, name, picture URL and block state, with a local row id
 * treated as assigned only when positive.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData
import java.util.Date

internal data class PartnerModel(
    val userServerId: String,
    var name: String? = null,
    var profilePictureUrl: String? = null,
    val id: Long = 0,
    val isBlock: Boolean = false,
    val isBlockSync: Boolean = true,
    val updateAt: Date = Date()
) {
    /**
     * Only id, name and picture are filled; a null data still yields a partner with just the user
     * id.
     */
    constructor(data: CreateConversationUserData?, userId: String) : this(
        userServerId = userId,
        name = data?.name,
        profilePictureUrl = data?.profileUrl
    )

    fun hasId() : Boolean = id > 0

    fun isUnblock(): Boolean = !isBlock
}
