/*
 * Serializable as "unread_counter"; request_id defaults to a new random UUID string per instance,
 * decoded ones lacking it included.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("unread_counter")
data class UnreadCounter(
    val name: String,
    @SerialName("request_id") val requestId: String = UUID.randomUUID().toString(),
)
