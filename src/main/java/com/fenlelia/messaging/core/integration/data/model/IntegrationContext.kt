/*
 * Pairs an integration name with its actions, which default to an empty list.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationContext(
    val integrationName: String,
    val integrationActionList: List<IntegrationAction> = emptyList(),
)
