// Stand-in for the welredor segment-tracking SDK's query state (its core has no file in the tree and
// the registry doesn't serve it): one query's state as the SDK stores and reads it, with the fields
// that its generated Moshi adapter (QueryStateJsonAdapter) reads and writes, and the segments that a
// user's states give: the ids of the queries whose result is true.
package com.welredor.android.engine.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryState(
    val id: String,
    val tags: List<String>,
    val checksum: String,
    val state: Map<String, Any>,
    val result: Map<String, Any>,
    val activations: Map<String, List<String>>
)

fun Map<String, QueryState>.segments(): List<Int> =
    values.filter { it.result["result"] == true }.mapNotNull { it.id.toIntOrNull() }
