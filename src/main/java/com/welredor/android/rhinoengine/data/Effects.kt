/*
 * Moshi-serialized holder of a session id, a time and a view id, each under a current_-prefixed
 * key.
 */
package com.welredor.android.rhinoengine.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class Effects(
    @Json(name = "current_session_id")
    val sessionId: String,
    @Json(name = "current_time")
    val time: Long,
    @Json(name = "current_view_id")
    val viewId: String,
)
