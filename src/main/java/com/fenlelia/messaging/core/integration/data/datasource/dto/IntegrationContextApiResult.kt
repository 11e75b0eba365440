/*
 * Gson-mapped integration context holding a completion flag, created and updated strings, a
 * message, an optional integration name and the list of action entries.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationContextApiResult(
    @SerializedName("isCompleted")
    private val isCompleted: Boolean,

    @SerializedName("updated")
    val updated: String,

    @SerializedName("created")
    val created: String,

    @SerializedName("actions")
    val actionApiResults: List<IntegrationContextActionApiResult>,

    @SerializedName("integration_name")
    val integrationName: String?,

    @SerializedName("message")
    val message: String,
) {
    /**
     * The isCompleted flag is private and readable only in negated form through this getter.
     */
    val isNotCompleted: Boolean
        get() = !isCompleted
}
