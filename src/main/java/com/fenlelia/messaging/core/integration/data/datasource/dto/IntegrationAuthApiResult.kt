/*
 * Gson maps the response's flow_url field into flowUrl.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class IntegrationAuthApiResult(
    @SerializedName("flow_url")
    val flowUrl: String,
)
