/*
 * Base view holder for a single chat message bubble. It implements the presenter's Ui callbacks
 * for the avatar, the tap-to-retry error, the delivery status and the date views. It also picks
 * one of four bubble backgrounds based on message direction and whether the message continues a
 * group. The avatar, status, date and retry views are looked up as nullable, so layouts without
 * them still work through safe calls. render sets the status visibility and wires clicks to
 * messagePresenter. decorateView then applies the background and the visibility flags to the view
 * chosen by decorateViewContent, which subclasses may override.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context

abstract class AbstractMessageRenderer<T : Message> @JvmOverloads constructor(
        rootView: View,
        @DrawableRes
        initialBackgroundInRes: Int,
        @DrawableRes
        sameGroupBackgroundInRes: Int,
        @DrawableRes
        initialBackgroundOutRes: Int,
        @DrawableRes
        sameGroupBackgroundOutRes: Int,
        val glideRequestManager: RequestManager,
        internal val uiOptions: MessagingImageResourceProvider,
        drawableProviderWrapper: DrawableProviderWrapper = DrawableProviderWrapper(),
        private val expanderAnimationWrapper: ExpanderAnimationWrapper = ExpanderAnimationWrapper())
    : RendererFactory.Renderer<T>, ViewHolderWithPresenter<T, MessagePresenter<T, *>>(rootView), MessagePresenter.Ui {

    /**
     * Each drawable is resolved lazily on first use, once per holder, and then reused across later
     * binds.
     */
    private val initialBackgroundIn: Drawable? by lazy {
        drawableProviderWrapper.getDrawable(this.context(), initialBackgroundInRes)
    }

    private val sameGroupBackgroundIn: Drawable? by lazy {
        drawableProviderWrapper.getDrawable(this.context(), sameGroupBackgroundInRes)
    }

    private val initialBackgroundOut: Drawable? by lazy {
        drawableProviderWrapper.getDrawable(this.context(), initialBackgroundOutRes)
    }

    private val sameGroupBackgroundOut: Drawable? by lazy {
        drawableProviderWrapper.getDrawable(this.context(), sameGroupBackgroundOutRes)
    }

    val messageContent: TextView = rootView.findViewById(R.id.mc_message_view_message_content)
    /**
     * findViewById returns null when the layout lacks the id, hence the nullable fields.
     */
    private val tapToRetryErrorMessage: View? = rootView.findViewById(R.id.mc_message_error_tap_to_retry_text)
    private val avatar: ImageView? = rootView.findViewById(R.id.mc_message_view_avatar)
    /**
     * This is a var because removeStatus sets it to null. After that, every status call on this
     * holder is a no-op, even when the holder is rebound to another message.
     */
    private var messageStatus: TextView? = rootView.findViewById(R.id.mc_message_status)
    private val messageDate: TextView? = rootView.findViewById(R.id.mc_message_date)

    /**
     * The avatar listener does not depend on the bound item, so it is set once at construction.
     */
    init {
        avatar?.setOnClickListener {
            messagePresenter.onAvatarClick()
        }
    }

    override fun showGenericError(e: UiError) {
        super.showGenericError(e)
    }

    override fun showErrorView() {
        tapToRetryErrorMessage?.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        super.hideErrorView()
        tapToRetryErrorMessage?.visibility = View.GONE
    }

    override fun showAvatar(shouldShow: Boolean) {
        this.avatar?.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    override fun setAvatarUrl(url: String?) {
        // Clearing first cancels any pending load for a recycled view, so an earlier message's
        // avatar cannot arrive late. A null or empty url shows the placeholder directly.
        avatar?.let {
            glideRequestManager.clear(it)
            if (url.isNullOrEmpty()) {
                it.setImageResource(uiOptions.placeHolderAvatar)
            } else {
                glideRequestManager
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions()
                                .placeholder(uiOptions.placeHolderAvatar))
                        .into(avatar)
            }
        }
    }

    override fun assignTimeToView(publishedText: String) {
        // publishedText is parsed as HTML; API 24 and above need the mode flag, and older versions
        // use the deprecated overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageDate?.text = Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            messageDate?.text = Html.fromHtml(publishedText)
        }
    }

    override fun showMessage(text: String) {
        super.showMessage(text)
    }

    override fun initialise(item: T) {
        // Delegates to render, using the holder's current adapter position.
        render(item, adapterPosition)
    }

    override fun removeStatus() {
        messageStatus?.visibility = View.GONE
        messageStatus = null
    }

    override fun showMessageStatus(@StringRes resourceId: Int) {
        // Sets only the text here; visibility is left unchanged unless showAutomatically is true.
        showMessageStatus(resourceId, false)
    }

    override fun showMessageStatus(@StringRes resourceId: Int, showAutomatically: Boolean) {
        if (showAutomatically) {
            showMessageStatusVisibility(true)
        }

        with(context()) {
            messageStatus?.text = getString(resourceId)
        }
    }

    override fun toggleMessageStatus(forceCollapse: Boolean) {
        // Expands only a hidden status, and collapses only when forced and currently visible. A
        // visible status with forceCollapse false is left untouched.
        messageStatus?.let {
            val isStatusExpanded = it.visibility == View.VISIBLE

            if (forceCollapse && isStatusExpanded) {
                expanderAnimationWrapper.collapse(it)
            } else if (!isStatusExpanded) {
                expanderAnimationWrapper.expand(it)
            }
        }
    }

    override fun toggleMessageDate(): Boolean {
        // Returns the state before toggling: true means the date was visible and is now
        // collapsing.
        val isDateExpanded = messageDate?.visibility == View.VISIBLE
        if (isDateExpanded) expanderAnimationWrapper.collapse(messageDate) else
            expanderAnimationWrapper.expand(messageDate)
        return isDateExpanded
    }

    private fun showTimeline(forceHide: Boolean) {
        // forceHide true gives GONE; otherwise the date is shown.
        messageDate?.visibility = if (forceHide) View.GONE else View.VISIBLE
    }

    override fun render(message: T, position: Int) {
        // For example, an outgoing message at position 0 shows its status, while an incoming one,
        // or any other position, hides it.
        showMessageStatusVisibility(position == 0 && message.isDirectionOut())

        // Listeners are reassigned on every render. The long click returns true so it also does
        // not trigger a click.
        itemView.setOnClickListener { messagePresenter.onContentClick() }
        messageContent.setOnLongClickListener { messagePresenter.onContentLongClick(); true }
    }

    private fun showMessageStatusVisibility(shouldShow: Boolean) {
        messageStatus?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Hook that picks which view receives the bubble background; it defaults to the text content.
     */
    open fun decorateViewContent(): View = messageContent

    open fun decorateView(isSameGroup: Boolean, displayMessage: T, hideTimeline: Boolean, showAvatar: Boolean, showMessageStatus: Boolean) {
        // Grouping and direction select one of the four backgrounds; for example, a non-grouped
        // outgoing message gets initialBackgroundOut. A message that is neither in nor out gives
        // null, leaving the current background in place.
        val background = when {
            isSameGroup && displayMessage.isDirectionIn -> sameGroupBackgroundIn
            isSameGroup && displayMessage.isDirectionOut() -> sameGroupBackgroundOut
            !isSameGroup && displayMessage.isDirectionIn -> initialBackgroundIn
            !isSameGroup && displayMessage.isDirectionOut() -> initialBackgroundOut
            else -> null
        }

        background?.let { decorateViewContent().background = it }

        // hideTimeline is passed as forceHide, so true hides the date.
        showTimeline(hideTimeline)
        showAvatar(showAvatar)
        showMessageStatusVisibility(showMessageStatus)
    }
}
