package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.IntegrationContext

/**
 * The context of the integration with the given name that the conversation holds, or null when
 * it holds none of that name.
 */
class GetIntegrationContextByName {

    fun execute(conversation: ConversationModel?, integrationName: String): IntegrationContext? =
        conversation?.integrationContextList.orEmpty().find { it.integrationName == integrationName }
}
