package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * Data class that saves the response return while checking conversation.
 *
 * @param apiResult API result
 */
data class CheckConversationApiResult(
    @SerializedName("deletedConversations") private val apiResult: List<String>? = null
) {
    /**
     * A missing or null "deletedConversations" field reads as an empty list, so callers never see
     * null.
     */
    val deleteConversations: List<String>
        get() = apiResult ?: emptyList()
}
