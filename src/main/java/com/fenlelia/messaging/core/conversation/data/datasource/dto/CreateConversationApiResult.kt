/*
 * Holds the result of creating a conversation as the API returns it, with Gson field names, and
 * exposes it through the ConversationResult contract. Besides the conversation summary, it carries
 * the messages read from the "_embedded" JSON key. The item details start empty and are supplied
 * through copyItem, which returns a new instance and leaves this one as it was.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.google.gson.annotations.SerializedName

/**
 * The embedded message list is the only property that does not override ConversationResult. Among
 * the defaults, isAvailable starts as false rather than null, while every other item field starts
 * as null.
 */
internal data class CreateConversationApiResult(
    override val conversationId: String,
    override val itemId: String,
    override val itemType: String,
    override val lastMessageDate: String,
    override val lastMessagePreview: String?,
    override val lastMessageAttachmentsCount: Int?,
    override val pageHash: String?,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerProfilePictureUrl: String?,
    override val subject: String?,
    override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,

    @SerializedName("_embedded")
    val conversationMessagesApiResultList: ConversationMessagesApiResultList,

    override val integrationContextApiResults: List<IntegrationContextApiResult>? = null,
    override val conversationAlertApiResults: List<ConversationAlertApiResult>? = null,
    override val isAvailable: Boolean? = false,

    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val itemCategoryIds: List<String>? = null,
    override val itemCustomParameters: Map<String, String>? = null,
    override val itemOwnerId: String? = null,
    override val itemOwnerType: String? = null
) : ConversationResult {
    /**
     * Replaces all nine item fields together. Passing null for one clears it instead of keeping
     * the current value. The conversation, partner, message and realtime fields carry over
     * unchanged.
     */
    override fun copyItem(
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        itemIntegrationList: List<String>?,
        itemCategoryIds: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        isAvailable: Boolean?,
        itemCustomParameters: Map<String, String>?
    ): CreateConversationApiResult {
        // The arguments are named, so their order here, which differs from the signature, does not
        // change which field each value sets.
        return copy(
            itemPrice = itemPrice,
            itemImage = itemImage,
            itemName = itemName,
            itemIntegrationList = itemIntegrationList,
            itemCategoryIds = itemCategoryIds,
            isAvailable = isAvailable,
            itemCustomParameters = itemCustomParameters,
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
        )
    }
}
