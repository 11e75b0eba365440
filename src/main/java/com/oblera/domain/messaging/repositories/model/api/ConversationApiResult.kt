/*
 * Holds one conversation as the API returns it, with Gson reading the JSON keys unseenCounter,
 * integrations and alerts into the renamed properties. It implements ConversationResult, whose
 * item fields can be filled in or replaced later through copyItem. The item fields are declared
 * last and have default values.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult

import com.google.gson.annotations.SerializedName

/**
 * Class that holds the conversation data.
 */
data class ConversationApiResult(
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
    @SerializedName("unseenCounter") override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,
    @SerializedName("integrations") override val integrationContextApiResults: List<IntegrationContextApiResult>?,
    @SerializedName("alerts") override val conversationAlertApiResults: List<ConversationAlertApiResult>?,
    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val itemCategoryIds: List<String>? = null,
    override val itemOwnerId: String? = null,
    override val itemOwnerType: String? = null,
    override val isAvailable: Boolean? = false,
) : ConversationResult {

    /**
     * Replaces all eight item fields at once. Each argument overwrites its field, so passing null
     * clears the stored value instead of keeping it, and passing null for isAvailable clears its
     * false default.
     */
    override fun copyItem(
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        itemIntegrationList: List<String>?,
        itemCategoryIds: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        isAvailable: Boolean?
    ): ConversationApiResult {
        // The data-class copy returns a new object, and the conversation, partner, alert,
        // integration and realtime fields keep their values. This instance is never modified.
        return copy(
            itemPrice = itemPrice,
            itemImage = itemImage,
            itemName = itemName,
            itemIntegrationList = itemIntegrationList,
            itemCategoryIds = itemCategoryIds,
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
            isAvailable = isAvailable
        )
    }
}
