/*
 * Maps a conversation and partner pair to a ConversationKey built from the partner's user server
 * id and the conversation's item id and type.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

internal val mapToKey: (ConversationAndPartnerModel) -> ConversationKey =
    { (conversation, partner) ->
        ConversationKey(partner.userServerId, conversation.itemId, conversation.itemType)
    }
