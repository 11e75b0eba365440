/*
 * Describes one action an integration offers, with Diff checks for list updates.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.ui.utils.Diff

data class IntegrationAction(
    val label: String?,
    val hRef: String?,
    val integrationName: String,
    val extraInfo: Map<String, String>?
) : Diff<IntegrationAction> {
    /**
     * Items match by integrationName alone, and a null action never matches because
     * integrationName is non-null.
     */
    override fun areItemsTheSame(action: IntegrationAction?): Boolean =
        action?.integrationName == this@IntegrationAction.integrationName

    /**
     * Contents match only when all four fields are equal, including the extraInfo map.
     */
    override fun areContentsTheSame(action: IntegrationAction?): Boolean =
        action != null &&
            action.label == this@IntegrationAction.label &&
            action.hRef == this@IntegrationAction.hRef &&
            action.integrationName == this@IntegrationAction.integrationName &&
            action.extraInfo == this@IntegrationAction.extraInfo
}
