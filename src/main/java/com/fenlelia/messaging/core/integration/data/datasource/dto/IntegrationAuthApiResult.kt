package com.fenlelia.messaging.core.integration.data.datasource.dto

import json.JsonKey

/**
 * Carries only the flow URL returned when an integration auth token is requested.
 */
data class IntegrationAuthApiResult(
    @JsonKey("flow_url")
    val flowUrl: String,
)
