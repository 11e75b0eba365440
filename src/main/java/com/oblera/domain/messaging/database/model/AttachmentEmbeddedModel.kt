/*
 * Holds one attachment's content type, remote and local paths, numeric status and update time,
 * plus a File built lazily from localPath or set directly. configureFile keeps the File and
 * localPath in step. The parcel carries only the five constructor fields, so the cached File is
 * rebuilt from localPath after unparcelling.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import java.io.File
import java.util.Date

data class AttachmentEmbeddedModel(
        override var contentType: String? = null,
        override var remotePath: String? = null,
        override var localPath: String? = null,
        override var status: Int = 5,
        override var updateAt: Date = Date()
) : AttachmentTypeWrapper, Parcelable {
    /**
     * Cache behind orGenerateFile; stays null until the getter, setter, File constructor or
     * configureFile fills it.
     */
    private var file: File? = null

    // The getter lazily builds the file from localPath; the setter stores the file the getter returns.
    override var orGenerateFile: File?
        get() {
            if (file == null) {
                file = localPath?.let { File(it) }
            }
            return file
        }
        set(value) {
            file = value
        }

    /**
     * Wraps an existing File: localPath becomes file.path and status starts at 7, not the default
     * 5.
     */
    constructor(file: File, contentType: String? = null, remotePath: String? = null)
            : this(contentType, remotePath, file.path, 7) {
        this.file = file
    }

    fun changeContentTypeToJpeg() {
        contentType = "image/jpeg"
    }

    override fun configureFile(value: File?) {
        file = value
        localPath = value?.absolutePath
        // A null file clears localPath but leaves status unchanged.
        if (value != null) {
            status = 2
        }
    }

    override fun hasFile(): Boolean {
        // Checks the disk without filling the cache, unlike the orGenerateFile getter.
        return (file ?: localPath?.let { File(it) })?.exists() == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(contentType)
            writeString(remotePath)
            writeString(localPath)
            writeInt(status)
            writeSerializable(updateAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentEmbeddedModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentEmbeddedModel {
            // Reads in writeToParcel's order: three strings, the int, then the Date.
            return AttachmentEmbeddedModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<AttachmentEmbeddedModel?> {
            return arrayOfNulls(size)
        }
    }
}
