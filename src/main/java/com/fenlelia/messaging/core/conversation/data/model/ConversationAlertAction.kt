/*
 * Models one alert action and lets a diffing interface compare two actions.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.oblera.domain.messaging.ui.utils.Diff

data class ConversationAlertAction(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    val presentationStyle: String,
) : Diff<ConversationAlertAction> {
    /**
     * Identity rests on id alone; null never matches.
     */
    override fun areItemsTheSame(newItem: ConversationAlertAction?): Boolean = newItem != null && newItem.id == id

    /**
     * Compares all five fields through data-class equality.
     */
    override fun areContentsTheSame(newItem: ConversationAlertAction?): Boolean = newItem != null && newItem == this
}
