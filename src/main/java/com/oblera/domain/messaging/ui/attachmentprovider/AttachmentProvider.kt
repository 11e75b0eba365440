package com.oblera.domain.messaging.ui.attachmentprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single
import java.io.File

/**
 * One way to attach something to a message (camera, pictures, documents, location): the picker it
 * opens, the permissions it needs, the request code of its result, the files it takes from that
 * result and the message it makes of them. The mime types are filled from the messaging
 * configuration.
 */
interface AttachmentProvider {
    val type: Int

    val requestCode: Int

    val mimeTypes: MutableList<String>

    fun getRequiredPermissions(context: Context): Array<String>

    fun provideOptionToDisplay(context: Context?): String?

    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    fun provideIntentToOpenPicker(activity: Activity?): Intent?

    fun extractAttachment(context: Context?, intent: Intent?): Single<Optional<List<File>>>

    fun generateMessage(
        messageText: String,
        intent: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>>
}
