/*
 * A SyncByTimestamp request that carries a zoned timestamp; unless a requestId is given, each
 * instance generates a new one.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SyncByTimestampRequest(
    val payload: ZonedTimestamp,
    override val requestId: String = IdGenerator2.generate()
) :
    BaseRequest("SyncByTimestamp") {
    override fun toString(): String = "SyncByTimestamp(payload=$payload, requestId=$requestId)"
}
