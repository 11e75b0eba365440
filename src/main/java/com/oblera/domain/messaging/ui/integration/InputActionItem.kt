/*
 * Wraps either an integration action or a provider so both can sit in one list and be compared by
 * the list diffing. Comparisons are driven by the other item's fields, action first, then
 * provider.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull

data class InputActionItem(
        val integrationAction: IntegrationAction? = null,
        val integrationProvider: IntegrationProvider? = null
) : Diff<InputActionItem> {

    /**
     * If the other item has an action, only the actions are compared, even when this item holds a
     * provider instead. A null item, or one with neither field set, gives false, so two empty
     * items never match.
     */
    override fun areItemsTheSame(item: InputActionItem?): Boolean =
            when {
                item == null -> null
                item.integrationAction != null -> item.integrationAction.areItemsTheSame(integrationAction)
                item.integrationProvider != null -> item.integrationProvider.areItemsTheSame(integrationProvider)
                else -> null
            } ?: false

    /**
     * Follows the same action-then-provider order, with null results mapped to false.
     */
    override fun areContentsTheSame(item: InputActionItem?): Boolean =
            when {
                item == null -> null
                item.integrationAction != null -> item.integrationAction.areContentsTheSame(integrationAction)
                item.integrationProvider != null -> item.integrationProvider.areContentsTheSame(integrationProvider)
                else -> null
            } ?: false

    fun hasIntegrationAction(): Boolean = integrationAction.isNotNull()
}
