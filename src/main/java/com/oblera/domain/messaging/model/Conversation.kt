/*
 * Describes a mutable conversation whose helper checks are computed from its own properties rather
 * than stored. Connection state, typing state and the jid all come from the optional realTime
 * block, so a conversation without one reports not connected, not typing and no jid. The has*
 * checks treat null or blank strings and non-positive numbers as absent.
 */
package com.oblera.domain.messaging.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.utils.isNotNull

import java.util.Date

interface Conversation {
    var conversationAlertList: List<ConversationAlert>
    var conversationServerId: String?
    var header: HeaderEmbeddedModel?
    var id: Long
    var integrationContextList: List<IntegrationContext>
    var itemCategoryIds: List<String>
    var itemId: String
    var itemImage: String?
    var itemIntegrationList: List<String>
    var itemName: String?
    var itemOwnerId: String?
    var itemOwnerType: String?
    var itemPrice: String?
    var itemType: String
    var lastMessageDate: Date?
    var lastMessagePreview: String?
    var partnerId: Long
    var realTime: RealTimeEmbeddedModel?
    var unreadMessages: Int
    var isAvailable: Boolean

    val isConnected: Boolean
        get() = realTime?.isConnected == true

    val isTyping: Boolean
        get() = realTime?.isTyping == true

    fun jid(): String? = realTime?.jid

    /**
     * An id of zero or below counts as not yet assigned.
     */
    fun hasId(): Boolean = id > 0

    fun hasConversationId(): Boolean = !conversationServerId.isNullOrBlank()

    fun hasItemImage(): Boolean = !itemImage.isNullOrBlank()

    /**
     * Goes through jid(), so a missing realTime block also gives false here.
     */
    fun hasJid(): Boolean = jid().isNotNull()

    fun hasRealTime(): Boolean = realTime.isNotNull()

    fun hasUnseenCounter(): Boolean = unreadMessages > 0
}
