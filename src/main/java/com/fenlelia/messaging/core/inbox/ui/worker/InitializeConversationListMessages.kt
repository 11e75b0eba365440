/*
 * Fetches messages for each conversation not yet marked initialized and then marks it, using
 * dependencies taken from the messaging UI configuration's api. execute reads one snapshot of the
 * conversations flow and keeps those whose initializedStatus is not 1. For each one, in list
 * order, it builds a request, fetches messages, sets the status to 1, persists it, then calls the
 * template list use case.
 */
package com.fenlelia.messaging.core.inbox.ui.worker

import com.fenlelia.messaging.core.common.ui.MessagingUi
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestFromConversationModel
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import kotlinx.coroutines.flow.firstOrNull

@Suppress("ClassName")
class InitializeConversationListMessages {

  /**
   * Every dependency below is read when the instance is constructed, not on each execute call.
   */
  val inboxAgent = MessagingUi.messagingUiConfiguration.api.inboxAgent()

  val updateConversationDao = MessagingUi.messagingUiConfiguration.api.updateConversationDao()

  val fetchMessages = MessagingUi.messagingUiConfiguration.api.let { api ->
    GetMessages(
      api.messagesAgent(),
      UpdateConversationRequest(
        api.conversationRepository(),
        api.partnerRepository(),
      ),
    )
  }

  val requestFromModel =
    ConversationRequestFromConversationModel(MessagingUi.messagingUiConfiguration.api.conversationRequestFromModel())

  val messageTemplateList = MessagingUi.messagingUiConfiguration.api.messageTemplateList()

  suspend fun execute() {
    inboxAgent.conversationsFlow()
      .firstOrNull()
      .orEmpty()
      .filterUninitializedConversations()
      .initConversationsAndReturnMessageTemplateList()
      .firstOrNull()
  }

  private fun List<ConversationModel>.filterUninitializedConversations(): List<ConversationModel> =
    filter { it.initializedStatus != 1 }

  private suspend fun List<ConversationModel>.initConversationsAndReturnMessageTemplateList() = map { conversation ->
    val request = requestFromModel.execute(conversation = conversation)
    fetchMessages.execute(request)
    // Set only after the fetch returns and persisted next, so later runs skip this conversation.
    conversation.initializedStatus = 1
    updateConversationDao.execute(conversation)
    // Reuses the same request; its result becomes this conversation's element of the mapped list.
    messageTemplateList.execute(request, null)
  }
}
