/*
 * Builds item keys by joining an item type and an item id, and splits stanza ids back into that
 * type and id. Each overload that returns ItemInfoDAO fills it with the type, the id and the
 * joined key. For a conversation request, the request's own type and id are used;
 * CreateConversationData is used only when the request has neither and the data has both.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Item ids are encoded as: itemType + itemId.
 */
class ItemTypeIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {
    override fun itemId(request: ConversationRequest, data: CreateConversationData?): ItemInfoDAO {
        return if (request.hasNoItemTypeAndItemId && data != null && data.hasItemTypeAndItemId()) {
            ItemInfoDAO(data.itemType, data.itemId, data.itemType + data.itemId)
        } else
            ItemInfoDAO(request.itemType, request.itemId, request.itemType + request.itemId)
    }

    override fun itemId(itemDataUi: ItemDataUi): String {
        return itemDataUi.type + itemDataUi.id
    }

    override fun itemId(conversationModel: Conversation): String {
        return conversationModel.itemType + conversationModel.itemId
    }

    override fun itemId(conversationResult: ConversationResult): String {
        return conversationResult.itemType + conversationResult.itemId
    }

    override fun itemId(stanzaId: String): ItemInfoDAO {
        // Only text longer than two characters is split: "ab123" gives type "ab" and id "123",
        // while "ab" gives a null type with the whole text as id.
        return if (stanzaId.length > 2) {
            val type = stanzaId.substring(0, 2)
            val id = stanzaId.substring(2)
            ItemInfoDAO(type, id, stanzaId)
        } else {
            ItemInfoDAO(null, stanzaId, stanzaId)
        }
    }
}
