/*
 * Stores new message templates in the fragment's template adapter and then tells every area
 * adapter that templates changed, so each one is notified after the list is replaced.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate

internal class UpdateTemplatesAction(
    private val conversationFragment: ConversationFragment,
    private val templates: List<MessageTemplate>,
) : Function0<Unit> {
    override fun invoke() {
        conversationFragment.messageTemplateAdapter.setTemplates(
            templates,
        )
        conversationFragment.areaAdapters.forEach {
            it.notifyTemplatesChanged()
        }
    }
}
