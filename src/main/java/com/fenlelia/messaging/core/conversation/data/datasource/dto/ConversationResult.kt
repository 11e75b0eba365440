/*
 * Exposes a conversation from the API as read-only values: its ids and item type, the last
 * message, the partner, the item's details, and any realtime, integration and alert contexts.
 * copyItem takes only the item fields and isAvailable, each defaulting to the current value, so a
 * caller passes just the ones it replaces. For example, copyItem(itemPrice = "10") leaves the
 * other eight arguments at their current values.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

/**
 * Common view of a conversation returned by the API (a listed one or a newly created one), so that
 * its item details can be replaced without knowing the concrete result type.
 */
internal interface ConversationResult {
    /**
     * conversationId, itemId, itemType, lastMessageDate and partnerId are non-null; every other
     * field may be missing.
     */
    val conversationId: String
    val itemId: String
    val itemType: String
    /**
     * Kept as the API's text rather than parsed into a date.
     */
    val lastMessageDate: String
    val lastMessagePreview: String?
    val lastMessageAttachmentsCount: Int?
    val pageHash: String?
    val partnerId: String
    val partnerName: String?
    val partnerProfilePictureUrl: String?
    val subject: String?
    val unreadMessages: Int?
    val userProfilePictureUrl: String?
    val realtimeContext: RealTimeContextApiResult?
    val integrationContextApiResults: List<IntegrationContextApiResult>?
    val conversationAlertApiResults: List<ConversationAlertApiResult>?
    val isAvailable: Boolean?
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val itemIntegrationList: List<String>?
    val itemCategoryIds: List<String>?
    val itemCustomParameters: Map<String, String>?
    val itemOwnerId: String?
    val itemOwnerType: String?

    fun copyItem(
        itemPrice: String? = this.itemPrice,
        itemImage: String? = this.itemImage,
        itemName: String? = this.itemName,
        itemIntegrationList: List<String>? = this.itemIntegrationList,
        itemCategoryIds: List<String>? = this.itemCategoryIds,
        itemOwnerId: String? = this.itemOwnerId,
        itemOwnerType: String? = this.itemOwnerType,
        isAvailable: Boolean? = this.isAvailable,
        itemCustomParameters: Map<String, String>? = this.itemCustomParameters,
    ): ConversationResult
}
