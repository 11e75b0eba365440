package com.welredor.android.core

import com.squareup.moshi.JsonClass

/**
 * Exported snapshot of the user's query states and optional effects.
 */
@JsonClass(generateAdapter = true)
internal data class ExportedUserState(
    val queries: Map<String, ExportedQueryState>,
    val effects: Map<String, Any?>? = null
)
