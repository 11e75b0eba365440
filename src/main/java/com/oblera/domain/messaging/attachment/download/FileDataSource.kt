/*
 * Common contract for attachment sources, such as a disk cache and a network client. Only
 * fetchFile must be implemented. populate does nothing by default, and uploadFile by default
 * completes without emitting.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment

import io.reactivex.Observable

interface FileDataSource {

    fun fetchFile(userId: String, message: MessageWithAttachment, skipDiskCache: Boolean): Observable<MessageWithAttachment>

    fun populate(message: MessageWithAttachment) {
        // Nothing to populate by default
    }

    fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        return Observable.empty()
    }
}
