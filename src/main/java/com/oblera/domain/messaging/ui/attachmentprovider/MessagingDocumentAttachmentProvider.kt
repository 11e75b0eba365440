/*
 * Lets a user attach one or more documents. provideIntentToOpenPicker builds a GET_CONTENT request
 * limited to the entries in mimeTypes. extractAttachment copies each returned URI's content into
 * its own temporary file through the content resolver, and generateMessage passes those copies to
 * GenerateMessage. Apart from the mutable mimeTypes list, which callers may fill before opening
 * the picker, no state is kept between calls.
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

class MessagingDocumentAttachmentProvider(
  private val temporaryFileProvider: TemporaryFileProvider,
  private val generateMessage: GenerateMessage
) : AttachmentProvider {

  override val requestCode: Int = 300

  override val type: Int = 1

  /**
   * Empty by default, which makes the picker accept any type.
   */
  override val mimeTypes: MutableList<String> = ArrayList()


  override fun provideOptionToDisplay(context: Context?): String? {
    return context?.resources?.getString(R.string.mc_documents_attachment_provider_message)
  }

  override fun provideIntentToOpenPicker(activity: Activity?): Intent {
    var mimeTypesShortcuts = ""
    for (type in mimeTypes) {
      mimeTypesShortcuts += "$type,"
    }
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    val typeString = if (mimeTypesShortcuts.isNotEmpty()) mimeTypesShortcuts.substring(0, mimeTypesShortcuts.length - 1) else "*/*"
    intent.type = typeString
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

    return intent
  }

  override fun extractAttachment(context: Context?, intent: Intent?): Single<Optional<List<File>>> {
    val filesList = ArrayList<File>()
    if (intent != null && context != null) {
      val contentResolver = context.contentResolver
      try {
        // URIs are read only from this custom extra, not from the intent's data. If the extra is
        // absent, an empty list is returned.
        val uriList = intent.getParcelableArrayListExtra<Uri>("DOCUMENT_PREVIEW_DATA_URI_LIST")
        if (uriList != null) {
          for (uri in uriList) {
            // Content URIs get their type from the resolver. Any other scheme falls back to the
            // intent's own type for every file.
            val type = if (uri.scheme == ContentResolver.SCHEME_CONTENT) contentResolver.getType(uri) else intent.type
            val temporaryFile = temporaryFileProvider.provideTemporaryFileWithMimeType(type)
            val inputStream = contentResolver.openInputStream(uri)
            copyInputStreamToFile(inputStream, temporaryFile)
            filesList.add(temporaryFile)
          }
        }
        // Reached only after every URI has been copied.
        return Optional.ofNullableSingle(filesList)
      } catch (ex: IOException) {
        // A single failed copy drops the whole batch. Files already copied are neither returned
        // nor removed here.
        Timber.tag("MESSAGING_TAG").e(ex, "IOException")
      }
    }

    // Also returned when the context or the intent is null.
    return Optional.emptySingle()

  }

  override fun generateMessage(
    messageText: String,
    intent: Intent?,
    files: List<File>?,
    request: ConversationRequest,
    listing: CreateConversationData?
  ): Single<Optional<MessageModel>> = generateMessage.execute(messageText, null, files, request, listing)

  override fun getRequiredPermissions(context: Context): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
