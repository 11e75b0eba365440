/*
 * Contract for sources that deliver an attachment's file for a message as a (message, attachment)
 * pair; populate is an optional hook whose default does nothing.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import io.reactivex.Observable

interface DownloadFileDataSource {
    fun fetchFile(
        userId: String,
        attachment: Attachment,
        messageModel: MessageModel,
        forceDownload: Boolean
    ): Observable<Pair<MessageModel, Attachment>>

    fun populate(message: MessageModel, attachment: Attachment) {}
}
