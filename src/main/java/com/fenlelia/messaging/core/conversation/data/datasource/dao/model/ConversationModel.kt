/*
 * Holds one conversation's data: the item it is about, its partner, last-message preview, unread
 * count, real-time state and extra lists such as alerts and templates. It implements Conversation
 * for the shared fields and Diff so a list differ can match rows by id and then check their
 * contents field by field.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Date

/**
 * Only itemId and itemType lack defaults, so every other property can be left out and changed
 * later, since all are var.
 */
data class ConversationModel(
    override var id: Long = 0L,

    override var partnerId: Long = 0L,

    override var itemId: String,

    override var itemType: String,

    override var itemPrice: String? = null,

    override var itemImage: String? = null,

    override var itemName: String? = null,

    override var itemOwnerId: String? = null,

    override var itemOwnerType: String? = null,

    override var itemIntegrationList: List<String> = emptyList(),

    override var itemCategoryIds: List<String> = emptyList(),

    override var itemCustomParameters: Map<String, String>? = emptyMap(),

    override var integrationContextList: List<IntegrationContext> = emptyList(),

    override var conversationAlertList: List<ConversationAlert> = emptyList(),

    override var conversationServerId: String? = null,

    override var header: HeaderEmbeddedModel? = null,

    override var lastMessagePreview: String? = null,

    override var lastMessageDate: Date? = null,

    var pageHash: String? = null,

    override var isAvailable: Boolean = true,

    var lastMessageAttachmentCount: Int = 0,

    override var unreadMessages: Int = 0,

    override var realTime: RealTimeEmbeddedModel? = null,

    var shouldLoadMoreConversations: Boolean = false,

    var selectedToBulkDeletion: Boolean = false,

    var initializedStatus: Int = 2,

    var messageTemplateList: List<MessageTemplate> = emptyList(),

    var trustSignals: TrustSignals? = null
) : Diff<ConversationModel>, Conversation {

    /**
     * Passes 0L as id and leaves the remaining properties at their defaults.
     */
    constructor(itemId: String, itemType: String) : this(0L, itemId = itemId, itemType = itemType)

    /**
     * Fills both required strings with empty strings and leaves everything else at its default.
     */
    constructor() : this("", "")

    /**
     * A null newItem is never equal. Lists and the map are compared with equals, element by
     * element. isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are not
     * compared, so a change to only those reports the same contents. Typing state is compared
     * through isTyping() instead of a stored field.
     */
    override fun areContentsTheSame(newItem: ConversationModel?): Boolean {
        if (newItem == null) return false
        return id == newItem.id &&
            conversationServerId == newItem.conversationServerId &&
            header == newItem.header &&
            partnerId == newItem.partnerId &&
            itemId == newItem.itemId &&
            itemType == newItem.itemType &&
            itemPrice == newItem.itemPrice &&
            itemImage == newItem.itemImage &&
            itemName == newItem.itemName &&
            itemOwnerId == newItem.itemOwnerId &&
            itemOwnerType == newItem.itemOwnerType &&
            lastMessagePreview == newItem.lastMessagePreview &&
            lastMessageDate == newItem.lastMessageDate &&
            lastMessageAttachmentCount == newItem.lastMessageAttachmentCount &&
            pageHash == newItem.pageHash &&
            isTyping() == newItem.isTyping() &&
            unreadMessages == newItem.unreadMessages &&
            realTime == newItem.realTime &&
            integrationContextList == newItem.integrationContextList &&
            itemIntegrationList == newItem.itemIntegrationList &&
            itemCategoryIds == newItem.itemCategoryIds &&
            itemCustomParameters == newItem.itemCustomParameters &&
            initializedStatus == newItem.initializedStatus &&
            messageTemplateList == newItem.messageTemplateList &&
            conversationAlertList == newItem.conversationAlertList &&
            trustSignals == newItem.trustSignals
    }

    /**
     * Identity rests on id alone, so two models both left at the default id 0 count as the same
     * item even if their itemId differs.
     */
    override fun areItemsTheSame(newItem: ConversationModel?): Boolean {
        if (newItem == null) return false
        return this.id == newItem.id
    }

    /**
     * Any count of 1 or more gives true; for example 3 gives true, while 0 or a negative count
     * gives false.
     */
    val hasUnreadMessages: Boolean
        get() = unreadMessages >= 1
}
