/*
 * Models one integration action and implements Diff so that lists of actions can be compared item
 * by item.
 */
package com.fenlelia.messaging.core.integration.data.model

import com.oblera.domain.messaging.ui.utils.Diff

data class IntegrationAction(
    val label: String?,
    val hRef: String?,
    val integrationName: String,
    val extraInfo: Map<String, String>?,
) : Diff<IntegrationAction> {
    /**
     * Identity rests on integrationName alone, so two actions of the same integration count as the
     * same item even if their labels differ.
     */
    override fun areItemsTheSame(other: IntegrationAction?): Boolean = other?.integrationName == integrationName

    /**
     * Contents match only when all four properties are equal, and a null other never matches.
     */
    override fun areContentsTheSame(other: IntegrationAction?): Boolean {
        return other != null &&
            other.label == label &&
            other.hRef == hRef &&
            other.integrationName == integrationName &&
            other.extraInfo == extraInfo
    }
}
