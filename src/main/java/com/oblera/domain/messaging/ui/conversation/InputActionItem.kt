/*
 * Holds an optional integration action, integration provider or message template for an entry of
 * the message input, and compares two entries for list diffing through the Diff interface. The
 * comparisons look only at the other entry's first filled field.
 */
package com.oblera.domain.messaging.ui.conversation

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull

/**
 * An action item of the message input, holding an integration action, an integration provider
 * or a message template.
 */
data class InputActionItem(
    val integrationAction: IntegrationAction? = null,
    val integrationProvider: IntegrationProvider? = null,
    val messageTemplate: MessageTemplate? = null
) : Diff<InputActionItem> {
    fun hasIntegrationAction(): Boolean {
        return integrationAction.isNotNull()
    }

    fun hasIntegrationProvider(): Boolean {
        return integrationProvider.isNotNull()
    }

    fun hasMessageTemplate(): Boolean {
        return messageTemplate.isNotNull()
    }

    /**
     * The other item's fields are tried in the order action, provider, template. The first one
     * that is non-null decides, by comparing itself with this item's matching field. For example,
     * if the other item holds only a template, the result is the template comparison. A null item,
     * or one with no field set, gives false.
     */
    override fun areContentsTheSame(item: InputActionItem?): Boolean {
        return item?.let {
            it.integrationAction?.areContentsTheSame(integrationAction)
                ?: it.integrationProvider?.areContentsTheSame(integrationProvider)
                ?: it.messageTemplate?.areContentsTheSame(messageTemplate)
        } ?: false
    }

    /**
     * This uses the same field order and fallback to false as areContentsTheSame, but tests
     * identity instead of content.
     */
    override fun areItemsTheSame(item: InputActionItem?): Boolean {
        return item?.let {
            it.integrationAction?.areItemsTheSame(integrationAction)
                ?: it.integrationProvider?.areItemsTheSame(integrationProvider)
                ?: it.messageTemplate?.areItemsTheSame(messageTemplate)
        } ?: false
    }
}
