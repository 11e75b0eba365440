/*
 * Loads the item for the conversation; on success it reads from the database and starts the
 * template request, and on failure it picks a view reaction.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.conversation.data.model.exceptions.NoAdException
import kotlinx.coroutines.launch

internal suspend fun ConversationPresenter.loadItemInfo() {
    val result = getItem.invoke(conversationRequest, createConversationData)
    if (result.isSuccess) {
        loadFromDatabase()
        // launch lets this function return without waiting for the template list.
        launch { requestMessageTemplateList() }
    }

    val exception = result.exceptionOrNull()
    if (exception != null) {
        // Any other failure sets firstLoad instead.
        if (exception is NoAdException) view.showAdNotFound()
        else firstLoad = true
    }
}
