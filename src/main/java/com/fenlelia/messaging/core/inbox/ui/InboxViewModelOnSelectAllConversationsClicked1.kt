/*
 * Filter predicate that keeps only pairs whose conversation, its first destructured component, has
 * an empty integrationContextList.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

internal val excludeIntegratedConversations: (ConversationAndPartnerModel) -> Boolean =
    { (conversation) ->
        conversation.integrationContextList.isEmpty()
    }
