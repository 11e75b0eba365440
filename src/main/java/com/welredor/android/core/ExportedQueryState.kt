/*
 * Pairs a query's hash with its optional local state and an untyped state_sync value for JSON.
 */
package com.welredor.android.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ExportedQueryLocalState

@JsonClass(generateAdapter = true)
internal data class ExportedQueryState(
    val hash: String,
    val local: ExportedQueryLocalState?,
    @Json(name = "state_sync") val stateSync: Any?
)
