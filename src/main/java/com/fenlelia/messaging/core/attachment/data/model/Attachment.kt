package com.fenlelia.messaging.core.attachment.data.model

import com.oblera.domain.messaging.ui.utils.Diff
import java.io.File
import java.util.Date

/**
 * Base model interface for every attachment.
 */
interface Attachment : Diff<Attachment> {

    /**
     * Id that uniquely identifies this attachment.
     */
    val id: String

    /**
     * Path to the file in the local device.
     */
    val localPath: String?

    /**
     * Path to the remote file.
     */
    val remotePath: String?

    /**
     * Real file (if any) that represents the attached element.
     */
    var orGenerateFile: File?

    /**
     * Detailed type that represents the file or content of the attachment.
     */
    val contentType: String?

    /**
     * Current status of the attachment and associated file
     * (1 = downloading, 2 = cached, 5 = created).
     */
    var status: Int

    /**
     * Timestamp that refers the last update of every attachment.
     */
    val updateAt: Date

    fun hasFile(): Boolean

    /**
     * A status of 2 counts as invalid only when the file reference is present but missing from
     * disk; with no file it is valid.
     */
    fun hasInvalidStatus(): Boolean = orGenerateFile?.let { !it.exists() && isStatusCached() } == true

    fun hasValidStatus(): Boolean = !hasInvalidStatus()

    fun configureFile(file: File?)

    fun isStatusCacheOrCreated(): Boolean = isStatusCached() || isStatusCreated()

    fun isStatusCached(): Boolean = status == 2

    fun isStatusCreated(): Boolean = status == 5

    fun isDownloading(): Boolean = status == 1

    /**
     * Items with status 2 never compare as same content, so a cached attachment always reports a
     * change; a null file on either side also reports a change.
     */
    override fun areContentsTheSame(newItem: Attachment?): Boolean = newItem != null && newItem.id == id && newItem.remotePath == remotePath && newItem.localPath == localPath &&
                newItem.contentType == contentType && newItem.orGenerateFile?.equals(orGenerateFile) == true &&
                newItem.status == status && newItem.status != 2

    /**
     * Identity rests on id alone, so path or status changes are handled as content changes.
     */
    override fun areItemsTheSame(newItem: Attachment?): Boolean = newItem != null && newItem.id == id
}
