package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO

// Removes every stored conversation through the given DAO
internal val deleteAllConversations: (MessagingConversationDAO) -> Int? = { obj -> obj.deleteAllConversations() }
