package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Item ids stand alone: the site's item id is the item id, without its type (the form used when
 * typed item ids are off; ItemTypeIdExtractor is the typed one).
 */
class ItemIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {
    /**
     * Request values win unless the request has no item id and the data supplies one.
     */
    override fun itemId(request: ConversationRequest, data: CreateConversationData?): ItemInfoDAO =
        if (request.hasNoItemId && data != null && data.hasItemId()) {
            ItemInfoDAO(data.itemType, data.itemId, data.itemId)
        } else {
            ItemInfoDAO(request.itemType, request.itemId, request.itemId)
        }

    override fun itemId(itemDataUi: ItemDataUi): String = itemDataUi.id.orEmpty()

    override fun itemId(conversationModel: Conversation): String = conversationModel.itemId

    override fun itemId(conversationResult: ConversationResult): String = conversationResult.itemId

    /**
     * A stanza names the item by its id alone, so no type is known.
     */
    override fun itemId(stanzaId: String): ItemInfoDAO = ItemInfoDAO(null, stanzaId, stanzaId)
}
