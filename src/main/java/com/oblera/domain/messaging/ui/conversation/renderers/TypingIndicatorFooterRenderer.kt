package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider

/**
 * The conversation's footer while the partner types: the partner's avatar beside the typing
 * indicator. The avatar comes from the footer presenter that the factory builds for this holder;
 * without one, the placeholder shows.
 */
class TypingIndicatorFooterRenderer(
    container: View,
    private val imageResourceProvider: MessagingImageResourceProvider,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>
) : RendererViewHolder<ConversationFooterModel>(container), FooterPresenter.Ui {

    val footerPresenter: FooterPresenter = footerPresenterFactory.apply(this)

    private val avatar: ImageView = container.findViewById(R.id.mc_conversation_typing_indicator_avatar)

    init {
        // As on the header, a click goes to the message click listener first.
        avatar.setOnClickListener { messageClickListener.onMessageClicked() }
    }

    override fun initialise(item: ConversationFooterModel) {
        footerPresenter.render(item)
    }

    // Clearing first cancels a pending load, so an older avatar cannot land after the new one.
    override fun setAvatarUrl(url: String?) {
        glideRequestManager.clear(avatar)
        if (url.isNullOrEmpty()) {
            avatar.setImageResource(imageResourceProvider.placeHolderAvatar)
        } else {
            glideRequestManager.asBitmap().load(url)
                .apply(RequestOptions().placeholder(imageResourceProvider.placeHolderAvatar))
                .into(avatar)
        }
    }
}
