package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import conversationdb.DBConversationDAO

// Removes every stored conversation through the given DAO
internal val deleteAllConversations: (DBConversationDAO) -> Int? = { obj -> obj.deleteAll() }
