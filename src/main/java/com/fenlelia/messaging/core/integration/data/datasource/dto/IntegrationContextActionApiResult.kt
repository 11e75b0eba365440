/*
 * Gson-mapped action entry holding a label, an href and optional string key-value extra
 * information that may be null.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationContextActionApiResult(
    @SerializedName("label")
    val label: String,

    @SerializedName("href")
    val href: String,

    @SerializedName("extraInfo")
    val extraInfo: Map<String, String>?,
)
