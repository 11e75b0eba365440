/*
 * Fetches and uploads message attachment files through a list of FileDataSource instances, handing
 * all the work to MessagingRepositoryPattern.executeQuery. Each call builds two callbacks. A query
 * executor asks one data source for the result, and a populator passes a result back into a data
 * source through populate. Which sources are queried, in what order, and which ones get populated
 * is decided by executeQuery, not here.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.download.FileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import io.reactivex.Observable

class FileRepository(private val dataSources: List<FileDataSource>, private val repositoryPattern: MessagingRepositoryPattern) {

    /**
     * Each emitted MessageWithAttachment is dropped and turned into true, so callers learn only
     * that a fetch finished, not what it produced.
     */
    fun fetchFile(userId: String, message: MessageWithAttachment, forceToDownload: Boolean): Observable<Boolean> {
        return repositoryPattern.executeQuery(dataSources,
                object : MessagingRepositoryPattern.QueryExecutor<FileDataSource, MessageWithAttachment> {
                    override fun query(dataSource: FileDataSource): Observable<MessageWithAttachment> {
                        return dataSource.fetchFile(userId, message, forceToDownload)
                    }
                },
                object : MessagingRepositoryPattern.QueryPopulator<FileDataSource, MessageWithAttachment> {
                    override fun populate(dataSource: FileDataSource, data: MessageWithAttachment) {
                        dataSource.populate(data)
                    }
                })
                .map { true }
    }

    /**
     * Unlike fetchFile, the MessageModel coming from executeQuery is returned unchanged to the
     * caller.
     */
    fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        return repositoryPattern.executeQuery(dataSources,
                object : MessagingRepositoryPattern.QueryExecutor<FileDataSource, MessageModel> {
                    override fun query(dataSource: FileDataSource): Observable<MessageModel> {
                        return dataSource.uploadFile(credentialsDTO, message)
                    }
                },
                object : MessagingRepositoryPattern.QueryPopulator<FileDataSource, MessageModel> {
                    override fun populate(dataSource: FileDataSource, data: MessageModel) {
                        dataSource.populate(data)
                    }
                })
    }
}
