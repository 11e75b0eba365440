/*
 * Holds one conversation as a mutable data class that fills the Conversation contract and adds
 * list-state fields such as pageHash, the bulk-deletion flag and initializedStatus. Secondary
 * constructors build a record from only an item id and type, or from nothing. The two Diff methods
 * split comparison: one matches by id alone, the other checks most stored fields.
 */
package com.oblera.domain.messaging.database.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Date

/**
 * Only itemId and itemType lack defaults, so they are the only required arguments; every other
 * field falls back to 0, null, true, false or an empty list.
 */
data class ConversationModel(
    override var id: Long = 0,
    override var partnerId: Long = 0,
    override var itemId: String,
    override var itemType: String,
    override var itemPrice: String? = null,
    override var itemImage: String? = null,
    override var itemName: String? = null,
    override var itemOwnerId: String? = null,
    override var itemOwnerType: String? = null,
    override var itemIntegrationList: List<String> = listOf(),
    override var itemCategoryIds: List<String> = listOf(),
    override var integrationContextList: List<IntegrationContext> = listOf(),
    override var conversationAlertList: List<ConversationAlert> = listOf(),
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
    var messageTemplateList: List<MessageTemplate> = listOf()
) : Conversation, Diff<ConversationModel> {

    /**
     * Passes 0 by position as id and names the two item fields, so partnerId also stays at its
     * default of 0.
     */
    constructor(itemId: String, itemType: String) : this(0, itemId = itemId, itemType = itemType)

    /**
     * An empty item id and type, with the default null server id, make hasBlankInfo true for an
     * instance built this way.
     */
    constructor() : this("", "")

    // True only when server id, item id and item type are all blank
    val hasBlankInfo: Boolean
        get() = conversationServerId.isNullOrBlank() && itemId.isBlank() && itemType.isBlank()

    /**
     * A null newItem gives false. isAvailable, lastMessageAttachmentCount,
     * shouldLoadMoreConversations and selectedToBulkDeletion are not compared, so models that
     * differ only in those still report equal contents.
     */
    override fun areContentsTheSame(newItem: ConversationModel?): Boolean = newItem != null &&
        (id == newItem.id) &&
        (conversationServerId == newItem.conversationServerId) &&
        (header == newItem.header) &&
        (partnerId == newItem.partnerId) &&
        (itemId == newItem.itemId) &&
        (itemType == newItem.itemType) &&
        (itemPrice == newItem.itemPrice) &&
        (itemImage == newItem.itemImage) &&
        (itemName == newItem.itemName) &&
        (itemOwnerId == newItem.itemOwnerId) &&
        (itemOwnerType == newItem.itemOwnerType) &&
        (lastMessagePreview == newItem.lastMessagePreview) &&
        (lastMessageDate == newItem.lastMessageDate) &&
        (pageHash == newItem.pageHash) &&
        (isTyping == newItem.isTyping) &&
        (unreadMessages == newItem.unreadMessages) &&
        (realTime == newItem.realTime) &&
        (integrationContextList == newItem.integrationContextList) &&
        (itemIntegrationList == newItem.itemIntegrationList) &&
        (itemCategoryIds == newItem.itemCategoryIds) &&
        (initializedStatus == newItem.initializedStatus) &&
        (messageTemplateList == newItem.messageTemplateList) &&
        (conversationAlertList == newItem.conversationAlertList)

    /**
     * A null newItem gives false, and two models both left at the default id 0 count as the same
     * item.
     */
    override fun areItemsTheSame(newItem: ConversationModel?): Boolean = id == newItem?.id
}
