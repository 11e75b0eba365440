package com.welredor.android.rhinoengine.data

import unnamed.AdapterGenerated
import unnamed.JsonFieldName

/**
 * The JSON field names are snake_case. All three fields are required and must not be null.
 */
@AdapterGenerated(generateAdapter = true)
internal data class Effects(
    @JsonFieldName(name = "current_session_id")
    val sessionId: String,
    @JsonFieldName(name = "current_time")
    val time: Long,
    @JsonFieldName(name = "current_view_id")
    val viewId: String,
)
