/*
 * Shows an integration message as a card whose header, text, optional subtext, optional link and
 * HTML-formatted date are filled in by an IntegrationMessagePresenter through its Ui callbacks.
 * The presenter must be attached with bind before initialise, render or a link tap, since each of
 * those goes straight to messagePresenter. Rendering is fully delegated: initialise and render
 * hand the Message to the presenter, and the presenter calls the setters here. The header image is
 * loaded with Glide into a target held in headerImageTarget, so a reused holder can cancel its
 * previous load before starting the next.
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
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.getDeviceWidthPercentageInPixels
import androidx.core.content.ContextCompat

/**
 * Private, so callers can only go through the secondary constructor, which inflates the
 * mc_integration_message layout.
 */
class IntegrationMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val integrationClickUi: IntegrationClickUi
) :
    ViewHolderWithPresenter<Message, IntegrationMessagePresenter>(container),
    IntegrationMessagePresenter.Ui, RendererFactory.Renderer<Message> {
    private val mcMessageViewHeader: TextView = container.findViewById(R.id.mc_message_view_header)
    private val mcMessageViewText: TextView = container.findViewById(R.id.mc_message_view_text)
    private val mcMessageViewSubtext: TextView = container.findViewById(R.id.mc_message_view_subtext)
    private val mcMessageLink: TextView = container.findViewById(R.id.mc_message_link)
    private val mcMessageDate: TextView = container.findViewById(R.id.mc_message_date)
    private val mcMessageLinearLayout: LinearLayout =
        container.findViewById(R.id.mc_message_view_linear_layout)
    /**
     * Glide target of the latest header image load, kept so the next setMessageImage can clear it
     * and an earlier message's bitmap cannot land on this header.
     */
    private var headerImageTarget: SimpleTarget<Bitmap>? = null

    /**
     * The listener is set once at construction but reads messagePresenter at tap time, so it
     * follows whichever presenter bind set last.
     */
    init {
        mcMessageLink.setOnClickListener {
            messagePresenter.onLinkClicked(context(), integrationClickUi)
        }
    }
    /**
     * Inflates with attachToRoot false: parentView only supplies layout params, and the view is
     * returned unattached.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        integrationClickUi: IntegrationClickUi
    ) : this(
        container = layoutInflater.inflate(
            R.layout.mc_integration_message, parentView, false
        ),
        glideRequestManager = glideRequestManager,
        integrationClickUi = integrationClickUi
    )

    /**
     * Must run before initialise, render or a link tap, because it supplies the presenter that all
     * three use.
     */
    fun bind(messagePresenterLocal: IntegrationMessagePresenter) {
        this.messagePresenter = messagePresenterLocal
    }

    override fun setMessageDateText(publishedText: String) {
        // Parsed as HTML, so markup in publishedText is shown as styling rather than as literal
        // tags.
        mcMessageDate.text = Html.fromHtml(publishedText)
    }

    override fun setMessageHeader(header: String) {
        mcMessageViewHeader.text = header
    }

    override fun setMessageImage(image: String) {
        // Cancels the previous request first; without this, a slow earlier load could finish after
        // the new one and overwrite the header image.
        headerImageTarget?.let { glideRequestManager.clear(it) }
        headerImageTarget = glideRequestManager.asBitmap()
            .load(image)
            .apply(
                RequestOptions()
                    .run {
                        // The bitmap is decoded at a square size taken from dimens, for example
                        // 24px gives a 24x24 bitmap, and fitCenter keeps the image's aspect ratio
                        // inside that square.
                        val imageSize =
                            container.resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_message_header_image_size)
                        this.override(imageSize, imageSize)
                    }
                    .run { fitCenter() }
            )
            .into(object : SimpleTarget<Bitmap>() {
                // Runs asynchronously; any earlier request for this holder is cleared before a new
                // one starts.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap becomes the first (left) compound drawable, which is why the tint
                    // below reads compoundDrawables[0].
                    mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(context().resources, resource),
                        null,
                        null,
                        null
                    )

                    // tint the header image with the integration colour
                    mcMessageViewHeader.compoundDrawables[0]?.setColorFilter(
                        ContextCompat.getColor(context(), R.color.mc_integration_message_image_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            })
    }

    override fun setMessageLayoutBackground() {
        // Only the width of the layout changes, set from an integer resource percentage converted
        // to pixels; the height is left as the layout defines it.
        mcMessageLinearLayout.layoutParams.width = getDeviceWidthPercentageInPixels(
            context(),
            context().resources.getInteger(R.integer.mc_conversation_integration_message_width_percentage)
        )
    }

    /**
     * GONE rather than INVISIBLE, so a hidden link takes no space; the text is still set when
     * hidden, and a null link clears it.
     */
    override fun setMessageLink(link: String?, visible: Boolean) {
        mcMessageLink.text = link
        mcMessageLink.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessageSubText(subText: String, visible: Boolean) {
        mcMessageViewSubtext.text = subText
        mcMessageViewSubtext.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessageText(text: String) {
        mcMessageViewText.text = text
    }

    /**
     * Both entry points only forward the message to the presenter; render ignores position.
     */
    override fun initialise(item: Message) {
        messagePresenter.render(item)
    }

    override fun render(message: Message, position: Int) {
        messagePresenter.render(message)
    }
}
