/*
 * Holds five string identifiers for an integration auth token request, each tagged with a JsonKey
 * equal to its property name.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import json.JsonKey

data class GetIntegrationAuthTokenRequest(
    @JsonKey("userId") val userId: String,
    @JsonKey("itemId") val itemId: String,
    @JsonKey("itemType") val itemType: String,
    @JsonKey("partnerId") val partnerId: String,
    @JsonKey("integrationName") val integrationName: String,
)
