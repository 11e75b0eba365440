/*
 * Provides generic file attachments. It builds a picker intent for any openable content, copies
 * the picked content into a temporary file, and hands message creation to GenerateMessage.
 * extractAttachment returns null when the intent, its data, the context or its resolver is null,
 * or when an IOException occurs. needValidation returning true marks these files for checks such
 * as those in ValidateAttachments.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import com.oblera.domain.messaging.utils.TemporaryFileProvider

import java.io.File
import java.io.IOException

import o.b.z

import x.a.a

class MessagingFileAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) :
    AttachmentProvider {

    override val type: Int = 1
    override val requestCode: Int = 300

    override fun provideIntentToOpenPicker(activity: Activity?): Intent {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "*/*"
        i.addCategory(Intent.CATEGORY_OPENABLE)
        return i
    }

    override fun extractAttachment(context: Context?, intent: Intent?): File? =
        intent?.data?.let { uri ->
            context?.contentResolver?.run {
                try {
                    val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) getType(uri) else intent?.type
                    temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType).apply {
                        // apply returns the temporary file itself once the stream has been copied
                        // into it.
                        copyInputStreamToFile(openInputStream(uri), this)
                    }
                } catch (e: IOException) {
                    a.b(e, "IOException")
                    // An IOException while creating or filling the temporary file yields null
                    // rather than propagating.
                    null
                }
            }
        }

    override fun provideOptionToDisplay(context: Context?): String? = context?.resources?.getString(R.string.mc_file_attachment_provider_message)

    /**
     * Forwards the text, file, request and data unchanged to GenerateMessage.
     */
    override fun generateMessage(
        messageText: String,
        intent: Intent?,
        file: File?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): z<Optional<MessageModel>> =
        generateMessage.execute(messageText, file, request, data)

    override fun needValidation(): Boolean = true

    override fun getRequiredPermissions(context: Context): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

}
