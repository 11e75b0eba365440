/*
 * Carries a message summary as a kotlinx.serialization class, with value equality over all six
 * fields.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class LastMessageDto(
    val id: String,
    val isMine: Boolean,
    val read: Boolean,
    val preview: String,
    val attachmentsCount: Int,
    @Contextual val timestamp: ZonedDateTime,
) {

    /**
     * ZonedDateTime equality also compares the zone, so the same instant stored in two zones makes
     * two instances unequal.
     */
    override fun equals(other: Any?) =
            this === other || other is LastMessageDto && id == other.id && isMine == other.isMine && read == other.read && preview == other.preview && attachmentsCount == other.attachmentsCount && timestamp == other.timestamp

    override fun hashCode() =
            ((((id.hashCode() * 31 + isMine.hashCode()) * 31 + read.hashCode()) * 31 + preview.hashCode()) * 31 + attachmentsCount.hashCode()) * 31 + timestamp.hashCode()

    override fun toString() =
            "LastMessageDto(id=$id, isMine=$isMine, read=$read, preview=$preview, attachmentsCount=$attachmentsCount, timestamp=$timestamp)"
}
