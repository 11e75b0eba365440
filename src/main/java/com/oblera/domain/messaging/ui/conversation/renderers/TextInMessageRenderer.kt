/*
 * Renders an incoming text message row by giving AbstractMessageRenderer the incoming and outgoing
 * bubble drawables and taking its presenter from MessagePresenterFactory. Each render runs the
 * base render, rebinds the content click listener, and then hands the message to the presenter.
 * The class and bindViewListeners are open, so subclasses can change how listeners are bound.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal open class TextInMessageRenderer(
  rootView: View,
  glideRequestManager: RequestManager,
  messagingImageResourceProvider: MessagingImageResourceProvider,
  messagePresenterFactory: MessagePresenterFactory,
  previousMessages: GetPreviousMessages
) : AbstractMessageRenderer<Message>(
    rootView,
    R.drawable.mc_conversation_message_bubble_in,
    R.drawable.mc_conversation_message_bubble_in_same_group,
    R.drawable.mc_conversation_message_bubble_out,
    R.drawable.mc_conversation_message_bubble_out_same_group,
    glideRequestManager,
    messagingImageResourceProvider) {

  init {
    // The presenter is assigned in init, so it exists before any render call; the factory is given
    // this renderer and the text presenter creator.
    messagePresenter = messagePresenterFactory.provideMessagePresenter(
        this,
        MESSAGE_WITH_TEXT_PRESENTER_CREATOR,
        previousMessages)
  }

  open fun bindViewListeners() {
    messageContent.setOnClickListener { messagePresenter.onContentClick() }
  }

  override fun showMessage(text: String) {
    messageContent.text = text
  }

  override fun render(message: Message, position: Int) {
    // Base rendering runs first. The listener is then set again on every render, replacing the
    // previous one, before the presenter renders.
    super.render(message, position)
    bindViewListeners()
    messagePresenter.render(message)
  }

  /**
   * The argument order differs from the primary constructor: here the presenter factory comes
   * before the image resource provider.
   */
  constructor(
    layoutInflater: LayoutInflater,
    parentView: ViewGroup,
    glideRequestManager: RequestManager,
    messagePresenterFactory: MessagePresenterFactory,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    previousMessages: GetPreviousMessages) : this(
    layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parentView, false),
    glideRequestManager,
    messagingImageResourceProvider,
    messagePresenterFactory,
    previousMessages)

}
