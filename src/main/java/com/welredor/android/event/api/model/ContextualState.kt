/*
 * Response model for the state call: requiresSegmentation defaults to false when the JSON omits
 * requires_segmentation, while the other fields stay nullable.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ContextualState(
    val cohorts: List<String>?,
    val activations: Map<String, List<String>>?,
    @Json(name = "contextual_data")
    val contextualData: Map<String, Any>?,
    @Json(name = "requires_segmentation")
    val requiresSegmentation: Boolean = false
)
