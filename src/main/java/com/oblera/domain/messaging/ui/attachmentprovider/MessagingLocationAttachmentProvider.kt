/*
 * Lets a user attach a location. The picker is LocationActivity, and no files are extracted.
 * GenerateLocationMessage builds the message from the picker's result intent, so the caller must
 * pass that same intent to generateMessage. The location permissions are always requested,
 * whatever the device state.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage
import com.oblera.domain.messaging.ui.location.LocationActivity
import java.io.File
import io.reactivex.Single

class MessagingLocationAttachmentProvider(
  private val generateLocationMessage: GenerateLocationMessage
) : AttachmentProvider {

  /**
   * Differs from the request codes of the document provider (300) and the camera provider (301).
   */
  override val requestCode: Int = 303

  override val type: Int = 2

  override val mimeTypes: MutableList<String> = ArrayList()

  override fun provideOptionToDisplay(context: Context?): String? {
    return context?.resources?.getString(R.string.mc_location_attachment_provider_message)
  }

  /**
   * Returns null without an activity, because the explicit intent needs a Context to target
   * LocationActivity.
   */
  override fun provideIntentToOpenPicker(activity: Activity?): Intent? {
    activity?.let {
      return Intent(it, LocationActivity::class.java)
    }
    return null
  }

  /**
   * Always empty, because the location is taken from the result intent and not from files.
   */
  override fun extractAttachment(context: Context?, intent: Intent?): Single<Optional<List<File>>>
      = Optional.emptySingle()

  override fun generateMessage(
    messageText: String,
    intent: Intent?,
    files: List<File>?,
    request: ConversationRequest,
    listing: CreateConversationData?
  ): Single<Optional<MessageModel>> = generateLocationMessage.execute(intent, request, listing)

  /**
   * Both fine and coarse location are requested on every call, with no permission check first.
   */
  override fun getRequiredPermissions(context: Context): Array<String> = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION)
}
