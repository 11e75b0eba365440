package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.FileAgent
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import io.reactivex.Observable

/**
 * Fetches a message's attachment file (from the disk cache, else the API); forceToDownload fetches
 * it again, as after a renewed signature.
 */
class DownloadFile(private val fileAgent: FileAgent) {

    fun execute(attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Observable<Boolean> =
        fileAgent.fetchFile(attachment, message, forceToDownload)
}
