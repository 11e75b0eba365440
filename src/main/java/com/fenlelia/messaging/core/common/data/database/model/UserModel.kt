/*
 * Room entity for the single stored user, which can also be built from conversation-creation user
 * data.
 */
package com.fenlelia.messaging.core.common.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData

@Entity(tableName = "user")
data class UserModel(
    var name: String? = null,
    var receiveEmail: Boolean? = null,
    var profilePictureUrl: String? = null,
    var oldestPageHash: String? = null
) {

    // Single-row table: the id is always 1 and writes are ignored
    @PrimaryKey
    var id: Long = 1
        set(value) {
        }

    /**
     * Copies name and receiveEmail, and puts profileUrl into profilePictureUrl; a null data gives
     * all-null fields, and oldestPageHash always starts null.
     */
    constructor(data: CreateConversationUserData?) : this(
        data?.name,
        data?.receiveEmail,
        data?.profileUrl,
        null
    )
}
