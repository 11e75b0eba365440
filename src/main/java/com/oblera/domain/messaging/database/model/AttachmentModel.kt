/*
 * Holds an attachment's content type, remote and local paths, status and update time, and carries
 * them across Android Parcels. A File is cached beside localPath: orGenerateFile builds it lazily
 * from localPath, while configureFile sets both together. Upload state comes from remotePath
 * through isNotNull.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.utils.isNotNull
import java.io.File
import java.util.Date

data class AttachmentModel(
        override var id: String,
        override var contentType: String? = null,  // A content type like image/jpg
        override var remotePath: String? = null,
        override var localPath: String? = null,
        override var status: Int = 5,
        override var updateAt: Date = Date()
) : Attachment, Parcelable {


    /**
     * This cache is not written to the parcel, so after createFromParcel it stays null until
     * orGenerateFile rebuilds it from localPath.
     */
    private var file: File? = null

    // The setter only stores the value; the getter resolves from file or localPath
    override var orGenerateFile: File?
        get() {
            return file ?: let {
                // A null localPath leaves the cache null, so later reads try the lookup again.
                file = localPath?.run { File(this) }
                return file
            }
        }
        set(value) {
            file = value
        }

    private val isUploaded: Boolean
        get() {
            return isNotNull(remotePath)
        }

    val isNotUploaded: Boolean
        get() {
            return !this.isUploaded
        }

    /**
     * Sets status 7, where the primary default is 5 and configureFile uses 2; localPath takes
     * file.path, which may be relative, unlike configureFile's absolutePath.
     */
    constructor(id: String, file: File, contentType: String? = null, remotePath: String? = null) : this(id, contentType, remotePath, file.path, 7) {
        this.file =  file
    }

    fun changeContentTypeToJpeg() {
        this.contentType = "image/jpeg"
    }

    override fun configureFile(file: File?) {
        this.file = file
        this.localPath = file?.absolutePath
        // A null file clears localPath but leaves status unchanged.
        if (file != null) this.status = 2
    }

    /**
     * Unlike orGenerateFile, this does not cache a File built from localPath; it gives false when
     * both are null or nothing exists on disk.
     */
    override fun hasFile() = (file ?: localPath?.run { File(this) })?.exists() ?: false

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentType)
        parcel.writeString(remotePath)
        parcel.writeString(localPath)
        parcel.writeInt(status)
        parcel.writeSerializable(updateAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {

        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            // Reading id throws if the parcel holds null there.
            return AttachmentModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }

    }
}
