/*
 * Describes a conversation alert with title, text, an optional icon read from the JSON key
 * icon_url, and a list of actions.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

internal class ConversationAlertApiResult(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    val actions: List<ConversationAlertActionApiResult> = emptyList()
)
