/*
 * Lets the user pick one or more files through the system content picker and turns the returned
 * URIs into local temporary files for an outgoing message. createIntent builds a multi-select
 * GET_CONTENT request filtered by the mimeTypes list. extractAttachment later reads the URIs from
 * the result intent on the injected coroutine context and copies each one into a file from the
 * temp file factory. generateMessage then hands the text and those files to GenerateMessage.
 * getMimeTypes returns the same list instance that createIntent reads, so entries a caller adds
 * there change the filter of the next intent.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.r_2
import com.fenlelia.messaging.core.common.data.utils.MessageIdChecks
import com.fenlelia.messaging.core.common.utils.DefaultTempFileFactory
import com.fenlelia.messaging.core.common.utils.TempFileFactory
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.actions.GenerateMessage
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ou.a_2

internal class MessagingPictureAttachmentProvider(
    tempFileFactory: DefaultTempFileFactory,
    private val generateMessage: GenerateMessage,
    private val coroutineContext: CoroutineContext,
) : AttachmentProvider {

    private val tempFileFactory: TempFileFactory = tempFileFactory

    override val requestCode: Int = 302

    private val mimeTypes: ArrayList<String> = ArrayList<String>()

    override fun createIntent(activity: r_2): Intent {
        val mimetypeString = mimeTypes.joinToString(",")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType(if (mimetypeString.isNotEmpty()) mimetypeString else "*/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Multiple selection is allowed, which is why extraction reads a list of URIs rather than
        // a single data URI.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        return intent
    }

    override fun getMimeTypes(): ArrayList<String> = mimeTypes

    override fun getRequiredPermissions(context: Context): Array<out String> {
        // READ_EXTERNAL_STORAGE is requested only while SDK_INT is at most S; on later versions no
        // permission is requested.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            emptyArray()
        }
    }

    override suspend fun extractAttachment(context: Context?, data: Intent?): List<File> {
        val files = mutableListOf<File>()
        return withContext(coroutineContext) {
            // A null context or result intent yields an empty list without touching the resolver.
            if (context == null || data == null) {
                return@withContext emptyList<File>()
            }
            try {
                // On TIRAMISU and above the URIs come from parcelableUriList; older versions read
                // the deprecated array-list extra under the PICTURE_PREVIEW_DATA_URI_LIST key.
                val pictures: List<Uri>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.parcelableUriList
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra<Uri>("PICTURE_PREVIEW_DATA_URI_LIST")
                }
                // A missing list is treated as empty, so the result is then an empty list.
                pictures.orEmpty().forEach { uri: Uri ->
                    val mimetype: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                        context.contentResolver.getType(uri)
                    } else {
                        data.type
                    }
                    val file: File = tempFileFactory.createTempFile(mimetype)
                    // use closes the input stream after the copy, even when copying throws.
                    context.contentResolver.openInputStream(uri)?.use { input: InputStream ->
                        MessageIdChecks.copyStream(file, input)
                    }
                    files.add(file)
                }
                files
            } catch (e: IOException) {
                val logger = a_2.a
                logger.j("MESSAGING_TAG")
                logger.e(e, "IOException")
                emptyList<File>()
            }
        }
    }

    override suspend fun generateMessage(text: String, data: Intent, attachment: List<File>, conversationRequest: ConversationRequest, createConversationData: CreateConversationData?): MessageModel {
        return generateMessage.execute(text, attachment, conversationRequest, createConversationData)
    }

    override val type: Int
        get() = 0

}
