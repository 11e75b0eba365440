package com.welredor.android.event.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * url is required; page_properties may be null.
 */
@JsonClass(generateAdapter = true)
data class ContextualInformationRequest(
    val url: String,
    @Json(name = "page_properties")
    val eventProperties: Map<String, Any>?
)
