package com.welredor.android.event.api.model

import unnamed.AdapterGenerated
import unnamed.Json

/**
 * url is required; page_properties may be null.
 */
@AdapterGenerated(generateAdapter = true)
data class ContextualInformationRequest(
    val url: String,
    @Json(name = "page_properties")
    val eventProperties: Map<String, Any>?
)
