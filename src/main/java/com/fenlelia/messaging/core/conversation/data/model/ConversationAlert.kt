/*
 * Describes one alert; the icon URL defaults to null and actions to an empty list.
 */
package com.fenlelia.messaging.core.conversation.data.model

data class ConversationAlert(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    val iconUrl: String? = null,
    val actions: List<ConversationAlertAction> = emptyList()
)
