package at.syrodor.chat.base.database.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the `Attachments` table: one file of a chat message. localId identifies it on the
 * device; id and downloadLink are set once the server knows the file. position orders the
 * attachments within their message.
 */
@Entity(tableName = "Attachments")
data class AttachmentEntity(
    @PrimaryKey @ColumnInfo(name = "local_id") @JvmField val localId: String,
    @ColumnInfo(name = "message_id") @JvmField val messageLocalId: String,
    @ColumnInfo(name = "local_uri") @JvmField val localUri: Uri?,
    @ColumnInfo(name = "id") @JvmField val id: String?,
    @ColumnInfo(name = "name") @JvmField val fileName: String,
    @ColumnInfo(name = "size") @JvmField val size: Int,
    @ColumnInfo(name = "status") @JvmField val status: Status,
    @ColumnInfo(name = "mime_type") @JvmField val mimeType: String,
    @ColumnInfo(name = "type") @JvmField val type: Type,
    @ColumnInfo(name = "download_link") @JvmField val downloadLink: String?,
    @ColumnInfo(name = "position") @JvmField val position: Int,
) {
    enum class Status {
        DRAFT,
        LOCALLY_CREATED,
        DELIVERED,
        ERROR,
        INCOMING,
        INCOMING_DOWNLOAD,
        INCOMING_DOWNLOADING,
        INCOMING_DOWNLOADED,
        INCOMING_ERROR,
        UNKNOWN,
    }

    enum class Type {
        IMAGE,
        DOCUMENT,
        UNKNOWN,
    }
}
