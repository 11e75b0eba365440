package com.fenlelia.messaging.core.integration.data.datasource.dto

import json.JsonKey

/**
 * One action of an integration context; extraInfo may be absent entirely.
 */
class IntegrationContextActionApiResult(
    @JsonKey("label")
    val label: String,

    @JsonKey("href")
    val href: String,

    @JsonKey("extraInfo")
    val extraInfo: Map<String, String>?,
)
