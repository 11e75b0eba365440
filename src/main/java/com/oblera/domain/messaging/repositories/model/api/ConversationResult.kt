/*
 * Describes the read-only shape of a conversation summary: its identifiers, a preview of the last
 * message, details about the partner and the item, and optional realtime, alert and integration
 * context. The copyItem method returns a new result in which only the item fields and availability
 * are replaced. Each of its parameters defaults to the current value, so callers pass only the
 * fields they want to change.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult

interface ConversationResult {
    public val conversationId:String
    public val itemId:String
    public val itemType:String
    /**
     * The last message date is a raw string; this type does not parse it or enforce any format.
     */
    public val lastMessageDate:String
    public val lastMessagePreview:String
    public val pageHash:String?
    public val partnerId:String
    /**
     * Every property from here down is nullable, so readers must handle a missing partner name,
     * unread count, context or item detail.
     */
    public val partnerName:String?
    public val partnerProfilePictureUrl:String?
    public val subject:String?
    public val unreadMessages:Int?
    public val userProfilePictureUrl:String?
    public val realtimeContext:RealTimeContextApiResult?
    public val conversationAlertApiResults: List<ConversationAlertApiResult>?
    public val integrationContextApiResults: List<IntegrationContextApiResult>?
    public val isAvailable: Boolean?
    public val itemPrice: String?
    public val itemImage: String?
    public val itemName: String?
    public val itemIntegrationList: List<String>?
    public val itemCategoryIds: List<String>?
    public val itemOwnerId: String?
    public val itemOwnerType: String?

    fun copyItem(itemPrice: String? = this.itemPrice,
                 itemImage: String? = this.itemImage,
                 itemName: String? = this.itemName,
                 itemIntegrationList: List<String>? = this.itemIntegrationList,
                 itemCategoryIds: List<String>? = this.itemCategoryIds,
                 itemOwnerId: String? = this.itemOwnerId,
                 itemOwnerType: String? = this.itemOwnerType,
                 isAvailable: Boolean? = this.isAvailable): ConversationResult
}
