/*
 * Renders a system message row in a conversation list as a view holder that also serves as its
 * presenter's Ui. A SystemMessagePresenter is attached through bind, and both initialise and
 * render hand the Message to that presenter, which can fill the row through the Ui callbacks
 * below. Each callback looks up text appearance, backgrounds and tint colours by subtype in
 * MessagingSystemMessageResourceProvider, passing a null subtype as an empty string. The header
 * image is loaded asynchronously by Glide, and its target is kept so the next load can cancel it.
 * bind must run before any render or link click, because messagePresenter is lateinit.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.utils.getDeviceWidthPercentageInPixels

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

internal class SystemMessageRenderer private constructor(
  private val container: View,
  private val glideRequestManager: RequestManager,
  private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider)
: ViewHolderWithPresenter<Message, SystemMessagePresenter>(container), SystemMessagePresenter.Ui, RendererFactory.Renderer<Message> {

  /**
   * Child views are looked up once per holder and reused for every message bound to it.
   */
  private val mcSystemMessageViewLinearLayout: LinearLayout = container.findViewById(R.id.mc_system_message_linear_layout)
  private val mcSystemMessageViewHeader: TextView = container.findViewById(R.id.mc_system_message_view_header)
  private val mcSystemMessageViewText: TextView = container.findViewById(R.id.mc_system_message_view_text)
  private val mcSystemMessageViewSubtext: TextView = container.findViewById(R.id.mc_system_message_view_subtext)
  private val mcSystemMessageLink: TextView = container.findViewById(R.id.mc_system_message_link)
  private val mcSystemMessageDate: TextView = container.findViewById(R.id.mc_system_message_date)
  /**
   * Target of the latest image request for this row; it stays null until the first image is
   * requested.
   */
  private var imageTarget: SimpleTarget<Bitmap>? = null

  init {
    // The listener reads messagePresenter only when clicked, so whichever presenter is bound at
    // that moment receives the click.
    mcSystemMessageLink.setOnClickListener {
      messagePresenter.onLinkClicked(container.context)
    }
  }

  fun bind(messagePresenterLocal: SystemMessagePresenter) {
    this.messagePresenter = messagePresenterLocal
  }

  override fun setMessageDateText(publishedText: String?) {
    // A null date becomes empty text, and the string is parsed as HTML, so markup in it is
    // rendered rather than shown literally.
    mcSystemMessageDate.text = Html.fromHtml(publishedText.orEmpty())
  }

  override fun setMessageHeader(s: String?, isVisible: Boolean, subtype: String?) {
    mcSystemMessageViewHeader.text = s
    // GONE rather than INVISIBLE, so a hidden header takes no space in the row.
    mcSystemMessageViewHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
    TextViewCompat.setTextAppearance(mcSystemMessageViewHeader, messagingSystemMessageResourceProvider.getHeaderStyle(subtype.orEmpty()))
  }

  override fun setMessageImage(image: String, subtype: String?) {
    // Both sides of the override use this one dimension, and fitCenter then scales the bitmap to
    // fit inside that square while keeping its aspect ratio.
    val imageSize = container.resources.getDimensionPixelSize(R.dimen.mc_conversation_system_message_header_image_size)
    imageTarget?.let { glideRequestManager.clear(it) }
    // The new target replaces the stored one, so the next call to this method can clear it in
    // turn.
    imageTarget = glideRequestManager
        .asBitmap()
        .load(image)
        .apply(RequestOptions()
            .override(imageSize, imageSize)
            .fitCenter())
        .into(object : SimpleTarget<Bitmap>() {
          // This runs asynchronously; the row's previous request is cleared before a new one
          // starts.
          override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The bitmap goes in the left slot, and the three nulls remove any top, right or
            // bottom drawable from the header.
            mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(container.resources, resource), null, null, null)
            // Index 0 of compoundDrawables is the left drawable set just above; SRC_ATOP paints
            // the subtype colour over its opaque pixels and keeps its transparent ones.
            mcSystemMessageViewHeader.compoundDrawables.apply {
              get(0)?.setColorFilter(
                  ContextCompat.getColor(container.context, messagingSystemMessageResourceProvider.getImageColor(subtype.orEmpty())),
                  PorterDuff.Mode.SRC_ATOP)
            }
          }
        })
  }

  override fun setMessageLayoutBackground(subtype: String?) {
    mcSystemMessageViewLinearLayout.setBackgroundResource(
        messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype.orEmpty()))
    // The row width is taken from a percentage held in an integer resource, replacing whatever
    // width the layout file declared.
    mcSystemMessageViewLinearLayout.layoutParams.width =
        getDeviceWidthPercentageInPixels(
            container.context,
            container.resources.getInteger(R.integer.mc_conversation_system_message_width_percentage))
  }

  override fun setMessageLink(s: String?, isVisible: Boolean, subtype: String?) {
    mcSystemMessageLink.text = s
    // When hidden, the link is removed from layout, but the click listener set in init stays
    // attached.
    mcSystemMessageLink.visibility = if (isVisible) View.VISIBLE else View.GONE
    TextViewCompat.setTextAppearance(mcSystemMessageLink, messagingSystemMessageResourceProvider.getLinkStyle(subtype.orEmpty()))
    mcSystemMessageLink.setBackgroundResource(messagingSystemMessageResourceProvider.getLinkBackgroundDrawable(subtype.orEmpty()))
  }

  override fun setMessageSubText(s: String?, isVisible: Boolean, subtype: String?) {
    mcSystemMessageViewSubtext.text = s
    mcSystemMessageViewSubtext.visibility = if (isVisible) View.VISIBLE else View.GONE
    TextViewCompat.setTextAppearance(mcSystemMessageViewSubtext, messagingSystemMessageResourceProvider.getSubTextStyle(subtype.orEmpty()))
  }

  override fun setMessageText(text: String, subtype: String?) {
    // Unlike header, sub-text and link, this method never changes the main text's visibility.
    mcSystemMessageViewText.text = text
    TextViewCompat.setTextAppearance(mcSystemMessageViewText, messagingSystemMessageResourceProvider.getTextStyle(subtype.orEmpty()))
  }

  /**
   * initialise and render both hand the message to the presenter; render ignores position.
   */
  override fun initialise(item: Message) = messagePresenter.render(item)

  override fun render(message: Message, position: Int) {
    messagePresenter.render(message)
  }

  /**
   * Inflates with attachToRoot false, so the parent supplies layout params while adding the row to
   * the parent is left to the list.
   */
  constructor(
      layoutInflater: LayoutInflater,
      parentView: ViewGroup,
      glideRequestManager: RequestManager,
      messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider): this(
      layoutInflater.inflate(R.layout.mc_system_message, parentView, false),
      glideRequestManager,
      messagingSystemMessageResourceProvider)
}
