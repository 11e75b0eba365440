/*
 * Supplies an attachment's file, serving it from the disk cache when present, otherwise
 * downloading it through the API client and caching the result.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiClient
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileDiskCacheDataSource
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

internal class DownloadFileRepository(
    private val diskCacheDataSource: DownloadFileDiskCacheDataSource,
    private val apiClient: DownloadFileApiClient,
) {

    suspend fun fetchFile(
        userId: String,
        attachment: Attachment,
        messageModel: MessageModel,
        skipCache: Boolean,
    ): Boolean {
        // skipCache forces a download even when a cached file exists.
        if (!skipCache && diskCacheDataSource.getFile(attachment, messageModel) != null) {
            return true
        }

        val fileFetched = apiClient.fetchFile(
            userId = userId,
            attachment = attachment,
            message = messageModel,
        )

        // The client returns (message, attachment), hence second and first are swapped to fit
        // populate's parameters.
        diskCacheDataSource.populate(
            attachment = fileFetched.second,
            message = fileFetched.first,
        )

        // Client failures propagate as exceptions, so false is never returned.
        return true
    }
}
