package com.fenlelia.messaging.core.integration.data.datasource.dto

import json.JsonKey

/**
 * Completion is kept private and exposed inverted through isNotCompleted. The integration name may
 * be null.
 */
class IntegrationContextApiResult(
    @JsonKey("isCompleted")
    private val isCompleted: Boolean,

    @JsonKey("updated")
    val updated: String,

    @JsonKey("created")
    val created: String,

    @JsonKey("actions")
    val actionApiResults: List<IntegrationContextActionApiResult>,

    @JsonKey("integration_name")
    val integrationName: String?,

    @JsonKey("message")
    val message: String,
) {
    /**
     * True when the API reported isCompleted as false.
     */
    val isNotCompleted: Boolean
        get() = !isCompleted
}
