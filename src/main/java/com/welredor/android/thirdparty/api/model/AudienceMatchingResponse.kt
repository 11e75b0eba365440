package com.welredor.android.thirdparty.api.model

import unnamed.AdapterGenerated

/**
 * items is a required non-null map of string to string list. An absent or null items fails parsing
 * rather than yielding an empty map.
 */
@AdapterGenerated(generateAdapter = true)
internal data class AudienceMatchingResponse(
    val items: Map<String, List<String>>
)
