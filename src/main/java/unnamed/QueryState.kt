/*
 * Serializable query record; state defaults to c.b when it is omitted, in code or in serialized
 * input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QueryState(
    val checksum: String,
    val state: com.welredor.queryengine.state.c = com.welredor.queryengine.state.c.b,
    val result: QueryResultFlag,
    val activations: Map<String, String>
)
