package com.welredor.android.event.api.model

import unnamed.AdapterGenerated
import unnamed.Json

/**
 * All fields are optional in the response.
 */
@AdapterGenerated(generateAdapter = true)
data class ContextualInformation(
    val activations: Map<String, List<String>>?,
    @Json(name = "contextual_data")
    val contextualData: Map<String, Any>?,
    val cohorts: List<String>?
)
