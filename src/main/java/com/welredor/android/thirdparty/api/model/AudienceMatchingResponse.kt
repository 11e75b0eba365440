package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

/**
 * items is a required non-null map of string to string list. An absent or null items fails parsing
 * rather than yielding an empty map.
 */
@JsonClass(generateAdapter = true)
internal data class AudienceMatchingResponse(
    val items: Map<String, List<String>>
)
