package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import io.reactivex.Observable

/**
 * Fetches an attachment's file from the data sources in their order (the disk cache before the
 * API); a file fetched from a later source is handed to the earlier ones to keep.
 */
class DownloadFileRepository(
    private val dataSources: List<DownloadFileDataSource>,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    /**
     * Emits true once the file is there.
     */
    fun fetchFile(userId: String, attachment: Attachment, message: MessageModel, forceDownload: Boolean): Observable<Boolean> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.fetchFile(userId, attachment, message, forceDownload) },
            { dataSource, result -> dataSource.populate(result.first, result.second) })
            .map { true }
}
