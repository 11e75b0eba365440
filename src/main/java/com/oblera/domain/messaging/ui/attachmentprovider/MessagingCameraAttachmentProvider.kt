/*
 * Lets a user attach a photo taken with the device camera. The picker intent asks the camera app
 * to write its image into a new temporary file, and the class keeps that file in a mutable field.
 * extractAttachment later returns that file, so the two calls must run in that order on the same
 * instance. generateMessage then passes the files on to GenerateMessage.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.PermissionChecker
import com.oblera.domain.messaging.utils.TemporaryFileProvider
import com.oblera.domain.messaging.utils.UriProvider
import java.io.File
import java.io.IOException
import io.reactivex.Single
import timber.log.Timber

class MessagingCameraAttachmentProvider(
  private val uriProvider: UriProvider,
  private val authority: String,
  private val temporaryFileProvider: TemporaryFileProvider,
  private val cameraFileExtension: String,
  private val generateMessage: GenerateMessage,
  private val permissionChecker: PermissionChecker
) : AttachmentProvider {
  /**
   * Set by provideIntentToOpenPicker and read by extractAttachment. Each new picker call replaces
   * it, so only the latest capture target is returned. It stays null if no file could be created.
   */
  private var temporaryFile: File? = null

  /**
   * Differs from the request codes of the document provider (300) and the location provider (303).
   */
  override val requestCode: Int = 301

  override val type: Int = 3

  override val mimeTypes: MutableList<String> = ArrayList()

  override fun provideOptionToDisplay(context: Context?): String? {
    return context?.resources?.getString(R.string.mc_camera_attachment_provider_message)
  }

  override fun provideIntentToOpenPicker(activity: Activity?): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    try {
      // If this throws, the intent goes out without EXTRA_OUTPUT and temporaryFile is cleared.
      val file = temporaryFileProvider.provideTemporaryFileWithExtension(cameraFileExtension)
      temporaryFile = file
      // activity must be non-null. requireNotNull throws IllegalArgumentException, which the
      // IOException handler does not catch, and by then temporaryFile is already set.
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uriProvider.provideUriForFile(requireNotNull(activity), authority, file))
    } catch (ex: IOException) {
      temporaryFile = null
      Timber.tag("MESSAGING_TAG").e(ex, "provideIntentToOpenPicker(..) IOException ")
    }

    return intent
  }

  /**
   * Context and the result intent are ignored because the camera writes straight into the
   * EXTRA_OUTPUT file. With no temporary file, the list is empty rather than null.
   */
  override fun extractAttachment(context: Context?, intent: Intent?): Single<Optional<List<File>>> =
      Optional.ofNullableSingle(listOfNotNull(temporaryFile))

  override fun generateMessage(
    messageText: String,
    intent: Intent?,
    files: List<File>?,
    request: ConversationRequest,
    listing: CreateConversationData?
  ): Single<Optional<MessageModel>> = generateMessage.execute(messageText, null, files, request, listing)

  /**
   * CAMERA is requested only when permissionChecker returns true for it. WRITE_EXTERNAL_STORAGE is
   * requested in both cases.
   */
  override fun getRequiredPermissions(context: Context): Array<String> {
    return if (permissionChecker.execute(context, Manifest.permission.CAMERA))
      arrayOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA)
    else
      arrayOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }
}
