/*
 * Pairs a conversation snapshot taken before changes with the changed conversation.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel

internal data class ConversationData(val seed: ConversationModel, val updated: ConversationModel)
