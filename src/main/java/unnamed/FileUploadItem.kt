package unnamed

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.format.Formatter
import java.util.UUID

/**
 * A file attached to a job application: matched to upload events by its client UUID, its upload
 * progress kept in [state]. Written from the job application screen's calls and the parcel order of
 * the merged creator (uuid, name, size, uri, MIME type, state).
 */
data class FileUploadItem(
    val clientUuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val uri: String?,
    val mimeType: String?,
    var state: FileUploadState,
) : Parcelable {

    fun getFileSizeString(context: Context): String = Formatter.formatShortFileSize(context, fileSize)

    /** The upload request for this file, or null when it has no local content to send (a CV saved on the profile). */
    fun toAttachmentRequestData(attachmentURL: String): AttachmentRequestData? {
        val uri = uri ?: return null
        val mimeType = mimeType ?: return null
        return AttachmentRequestData(attachmentURL, fileName, mimeType, Uri.parse(uri), clientUuid)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(clientUuid)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeString(uri)
        parcel.writeString(mimeType)
        parcel.writeParcelable(state, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileUploadItem> = object : Parcelable.Creator<FileUploadItem> {
            override fun createFromParcel(parcel: Parcel) = FileUploadItem(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<FileUploadState>(FileUploadItem::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<FileUploadItem?> = arrayOfNulls(size)
        }
    }
}
