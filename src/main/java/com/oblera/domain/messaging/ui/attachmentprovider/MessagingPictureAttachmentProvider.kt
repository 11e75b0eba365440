/*
 * Lets the user pick pictures through the system content picker, copies each returned URI's
 * content into a temporary file, and passes those files to GenerateMessage to build a message.
 * provideIntentToOpenPicker builds the picker intent from mimeTypes, extractAttachment later reads
 * the result intent, and generateMessage forwards the copied files. mimeTypes starts empty, so
 * until it is filled the picker accepts any type.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.TemporaryFileProvider
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import java.io.File
import java.io.IOException
import io.reactivex.Single
import timber.log.Timber

class MessagingPictureAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {

    override val type: Int = 0

    override val requestCode = 302

    override val mimeTypes: MutableList<String> = ArrayList()

    override fun getRequiredPermissions(context: Context): Array<String> {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun extractAttachment(context: Context?, intent: Intent?): Single<Optional<List<File>>> {

        val files = mutableListOf<File>()

        // A null intent or context returns an empty result with nothing copied.
        if (intent == null || context == null) return Optional.emptySingle()

        val contentResolver = context.contentResolver

        try {
            // URIs come only from this extra, not from the intent's data or clip data; if it is
            // missing, the loop is skipped and the empty list is passed on.
            val uris = intent.getParcelableArrayListExtra<Uri>("PICTURE_PREVIEW_DATA_URI_LIST")
            uris?.forEach {
                // Content URIs report their own type through the resolver, while other schemes
                // fall back to the intent's single type, which may be null.
                val mimeType = (if (it.scheme == ContentResolver.SCHEME_CONTENT)
                                   contentResolver.getType(it)
                                else
                                    intent.type)

                val temporaryFile = temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType)
                val inputStream = contentResolver.openInputStream(it)
                copyInputStreamToFile(inputStream, temporaryFile)
                files.add(temporaryFile)
            }

            return Optional.ofNullableSingle(files)

        }
        catch (ioe: IOException) {
            Timber.tag("MESSAGING_TAG").e(ioe, "IOException")
            return Optional.emptySingle()
        }
    }

    override fun generateMessage(
        messageText: String,
        intent: Intent?,
        attachmentsList: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<MessageModel>> {
        // The intent is not forwarded; null is passed in its place.
        return generateMessage.execute(messageText, null, attachmentsList, request, data)
    }

    override fun provideIntentToOpenPicker(activity: Activity?): Intent? {
        var types = ""

        // For example, ["image/png", "image/jpeg"] builds "image/png,image/jpeg," and the trailing
        // comma is cut below.
        for (type in mimeTypes) {
            types = types + type + ","
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)

        val type = if (types.isNotEmpty())
            types.substring(0, types.length - 1)
        else "*/*"

        intent.type = type
        // The full list also goes in EXTRA_MIME_TYPES as an array.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        return intent
    }

    override fun provideOptionToDisplay(context: Context?): String? {
        return context?.resources?.getString(R.string.mc_pictures_attachment_provider_message)
    }
}
