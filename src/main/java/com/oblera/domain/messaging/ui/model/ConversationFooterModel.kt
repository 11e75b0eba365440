package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * The conversation's footer: the request of the conversation whose partner it shows.
 */
data class ConversationFooterModel(val request: ConversationRequest)
