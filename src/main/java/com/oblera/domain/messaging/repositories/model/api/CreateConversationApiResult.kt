/*
 * Carries the conversation returned when one is created and implements ConversationResult. It adds
 * the embedded message list, which Gson reads from the "_embedded" JSON key. The item fields and
 * the alert and integration lists default to null, and isAvailable defaults to false. These can
 * therefore be left out at construction and filled in later through copyItem, which delegates to
 * the data class copy.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy come from the data class, so they cover every constructor property,
 * including the embedded message list.
 */
data class CreateConversationApiResult(
    override val conversationId: String,
    override val itemId: String,
    override val itemType: String,
    override val lastMessageDate: String,
    override val lastMessagePreview: String,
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

    override val itemOwnerId: String? = null,

    override val itemOwnerType: String? = null
) : ConversationResult {

    /**
     * This override declares no defaults of its own, so Kotlin applies the interface defaults,
     * which are the current values. For example, copyItem(itemPrice = "10") keeps every other item
     * field as it is. Identifiers, the preview, partner data and the embedded messages pass
     * through copy unchanged. The return type is narrowed to CreateConversationApiResult.
     */
    override fun copyItem( itemPrice: String?,
                           itemImage: String?,
                           itemName: String?,
                           itemIntegrationList: List<String>?,
                           itemCategoryIds: List<String>?,
                           itemOwnerId: String?,
                           itemOwnerType: String?,
                           isAvailable: Boolean?): CreateConversationApiResult =
            copy(isAvailable = isAvailable, itemPrice = itemPrice, itemImage = itemImage, itemName = itemName,
                    itemIntegrationList = itemIntegrationList,
                    itemCategoryIds = itemCategoryIds,
                    itemOwnerId = itemOwnerId,
                    itemOwnerType = itemOwnerType)
}
