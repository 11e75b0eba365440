/*
 * Immutable alert record; only iconUrl may be null.
 */
package com.oblera.domain.messaging.model

data class ConversationAlert(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    val iconUrl: String?
)
