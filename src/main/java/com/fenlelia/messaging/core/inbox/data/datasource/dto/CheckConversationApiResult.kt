package com.fenlelia.messaging.core.inbox.data.datasource.dto

import json.JsonKey

/**
 * Defaults to null rather than an empty list, so readers must handle both.
 */
data class CheckConversationApiResult(
    @JsonKey("deletedConversations")
    val deletedConversations: List<String>? = null,
)
