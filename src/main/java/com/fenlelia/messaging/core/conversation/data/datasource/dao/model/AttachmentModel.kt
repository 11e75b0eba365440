/*
 * Holds an attachment's identity, content type, remote and local paths, status and update time,
 * and carries them across Android parcels. A transient File sits beside localPath: the secondary
 * constructor and configureFile set both together, while the getter builds the File lazily from
 * localPath. Whether the attachment is uploaded is read off remotePath alone.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import java.io.File
import java.util.Date

data class AttachmentModel(
    override var id: String,
    override var contentType: String? = null,
    override var remotePath: String? = null,
    override var localPath: String? = null,
    override var status: Int = 4,
    override var updateAt: Date = Date()
) : Attachment, Parcelable {

    /**
     * Not a constructor property, so data class equals, hashCode and copy ignore it, and transient
     * keeps it out of JVM serialization.
     */
    @Transient
    private var file: File? = null

    // Resolves and caches the file from localPath; the setter only stores its own value.
    @Transient
    override var orGenerateFile: File? = null
        get() {
            if (file == null) {
                file = localPath?.let { File(it) }
            }

            return file
        }

    constructor(
        id: String,
        file: File,
        contentType: String? = null,
        remotePath: String? = null
    ) : this(
        id = id,
        contentType = contentType,
        remotePath = remotePath,
        localPath = file.path,
        status = 5
    ) {
        this.file = file
    }

    /**
     * Uses the cached file, or else a fresh File from localPath without caching it; false when
     * both are null.
     */
    override fun hasFile(): Boolean {
        return (file ?: localPath?.let { File(it) })?.exists() == true
    }

    /**
     * Uploaded means remotePath is neither null nor empty.
     */
    private val isUploaded get() = remotePath.isNullOrEmpty().not()
    val isNotUploaded get() = !isUploaded

    fun changeContentTypeToJpeg() {
        contentType = "image/jpeg"
    }

    /**
     * Passing null clears both the file and localPath but leaves status unchanged.
     */
    override fun configureFile(file: File?) {
        this.file = file
        this.localPath = file?.absolutePath

        if (file != null) {
            status = 2
        }
    }

    /**
     * Field order must match the reads in createFromParcel; the cached file is not written, so a
     * restored model rebuilds it from localPath.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(remotePath)
        parcel.writeString(localPath)
        parcel.writeInt(status)
        parcel.writeSerializable(updateAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentModel> = Creator()
    }

    class Creator : Parcelable.Creator<AttachmentModel> {
        /**
         * A null id in the parcel makes the non-null assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): AttachmentModel =
            AttachmentModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Date
            )

        override fun newArray(size: Int): Array<AttachmentModel?> =
            arrayOfNulls(size)
    }
}
