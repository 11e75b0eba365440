/*
 * Lets the user pick documents through the system content picker, copies each chosen item into a
 * temp file, and turns those files into a message. createIntent builds the picker request from the
 * accepted MIME types in files. extractAttachment later reads the URIs from the returned Intent on
 * the supplied coroutine context, and generateMessage then hands the files to the message builder.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import androidx.fragment.app.r_2
import com.fenlelia.messaging.core.common.data.utils.MessageIdChecks
import com.fenlelia.messaging.core.common.utils.FileHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

class MessagingDocumentAttachmentProvider(
    private val fileHelper: FileHelper,
    private val generateMessage: GenerateMessage,
    private val coroutineContext: CoroutineContext
) : AttachmentProvider {

    override val requestCode: Int = 300

    override val type: Int = 1

    override val files = arrayListOf<String>()

    override fun createIntent(fragment: r_2): Intent {
        var toAccept = ""
        files.forEach { fl ->
            toAccept += "$fl,"
        }

        return Intent(Intent.ACTION_GET_CONTENT).apply {
            val type = if (toAccept.isNotEmpty()) {
                toAccept.substring(0, toAccept.length - 1)
            } else {
                "*/*"
            }
            setType(type)
            putExtra(Intent.EXTRA_MIME_TYPES, files.toTypedArray())
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun getPermissions(context: Context): Array<String> {
        // From API 32 on, no storage permission is requested; older versions ask for read access
        // to external storage.
        return if (SDK_INT > 31) {
            arrayOf()
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override suspend fun extractAttachment(
        context: Context?,
        data: Intent?
    ): List<File> = withContext(coroutineContext) {
        // A missing context or Intent yields an empty list.
        if (context == null || data == null) return@withContext emptyList<File>()
        try {
            val uris: List<Uri> = (if (SDK_INT >= 33) {
                data.getDocumentPreviewUris()
            } else {
                data.getParcelableArrayListExtra<Uri>("DOCUMENT_PREVIEW_DATA_URI_LIST")
            } ?: emptyList())

            uris.map { uri ->
                val mimeType = when (uri.scheme) {
                    // Content URIs take their type from the resolver; other schemes fall back to
                    // the Intent's own type.
                    ContentResolver.SCHEME_CONTENT ->
                        context.contentResolver.getType(uri)
                    else -> data.type
                }
                val tempFile = fileHelper.createTempFile(mimeType)
                // If no stream opens, the temp file is still returned without being filled.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    MessageIdChecks.copyStreamToFile(tempFile, inputStream)
                }
                tempFile
            }
        } catch (error: IOException) {
            Timber.tag("MESSAGING_TAG").e(error, "IOException")
            listOf()
        }
    }

    override suspend fun generateMessage(
        conversationId: String,
        intent: Intent?,
        attachments: List<File>,
        requestData: ConversationRequest,
        createConversationData: CreateConversationData?
    ): MessageModel {
        // The picker Intent is not used; only the files and the request data reach the message
        // builder.
        return generateMessage.execute(
            conversationId,
            attachments,
            requestData,
            createConversationData
        )
    }
}
