/*
 * Holds the parameters for creating a conversation as a Parcelize-generated Parcelable and turns
 * them into a ConversationRequest.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data wrapper for Create Conversation parameters
 */
@Parcelize
data class CreateConversationData(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String? = null,
    val user: CreateConversationUserData? = null,
    val partner: CreateConversationUserData? = null,
    val integrationToOpen: String? = null
) : Parcelable {

    /**
     * Chains through the four-argument constructor, leaving subject, user, partner and
     * integrationToOpen all null.
     */
    constructor(itemId: String, itemType: String, partnerId: String) : this(itemId, itemType, partnerId, null)

    constructor(itemId: String, itemType: String, partnerId: String, subject: String?) : this(
        itemId,
        itemType,
        partnerId,
        subject,
        null
    )

    /**
     * isNotBlank rejects whitespace-only values, while ConversationRequest's checks only reject
     * null or empty, so " " counts as present there but not here.
     */
    fun hasItemId() = itemId.isNotBlank()
    fun hasItemType() = itemType.isNotBlank()
    fun hasItemTypeAndItemId() = hasItemType() && hasItemId()

    /**
     * Only partner and item fields carry over; subject, user, partner data and integrationToOpen
     * are dropped.
     */
    fun toConversationRequest() = ConversationRequest(
        partnerId = partnerId,
        itemId = itemId,
        itemType = itemType
    )
}
