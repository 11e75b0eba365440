/*
 * Data-layer holder for a single integration flow URL.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationAuth(
    val flowUrl: String)
