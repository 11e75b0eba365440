/*
 * Describes a message attachment with paths, content type, a file and an integer status, and
 * supplies list diffing for it. Items match by id alone; contents match only when every field
 * matches and the status is not 2. Status 1 is downloading, 2 cached, 6 permission error and 7
 * created.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.ui.utils.Diff

import java.io.File
import java.util.Date

interface Attachment : Diff<Attachment> {
    val id: String?
    val remotePath: String?
    val localPath: String?
    val contentType: String?
    var orGenerateFile: File?
    var status: Int
    val updateAt: Date?

    fun hasFile(): Boolean

    override fun areItemsTheSame(other: Attachment?) = other?.id == id

    /**
     * Also false when the other file is null. Status 2 makes two otherwise identical cached items
     * compare as different.
     */
    override fun areContentsTheSame(other: Attachment?) = other?.let {
        it.id == id && it.remotePath == remotePath && it.localPath == localPath && it.contentType == contentType
                && it.orGenerateFile?.equals(orGenerateFile) == true && it.status == status && it.status != 2
    } ?: false

    val isStatusCached: Boolean
        get() = status == 2

    val isStatusCacheOrCreated: Boolean
        get() = isStatusCached || isStatusCreated

    val isStatusCreated: Boolean
        get() = status == 7

    val isStatusErrorPermission: Boolean
        get() = status == 6

    val isDownloading: Boolean
        get() = status == 1

    /**
     * True only if a file is set, does not exist on disk and the status is 2; a null file gives
     * false.
     */
    fun hasInvalidStatus(): Boolean = orGenerateFile?.exists() == false && isStatusCached

    fun hasValidStatus(): Boolean = !hasInvalidStatus()

    fun configureFile(file: File?)
}
