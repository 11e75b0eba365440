/*
 * Renders one conversation row in an inbox list and serves as the Ui half of an item presenter.
 * The constructor binds the row's views and then gets a presenter from the supplied provider.
 * render passes the conversation to that presenter, which calls back the override methods here to
 * set text, images, badges, typefaces and selection state. Images load through the shared Glide
 * RequestManager, and onViewRecycled cancels those loads before the row is reused. Builder keeps
 * the dependencies that all rows share and makes a renderer for each root view.
 */
package com.oblera.domain.messaging.ui.inbox.renderers

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import androidx.core.content.ContextCompat
import unnamed.isTablet

/**
 * avatarActive is read only in animateBulkSelectionStatus. When it is false, the avatar circle
 * container is shown only while bulk selection is enabled.
 */
class ConversationRenderer(private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
                           private val uiOptions: MessagingImageResourceProvider,
                           private val rootView: View,
                           private val requestManager: RequestManager,
                           private val avatarActive: Boolean,
                           inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
                           private val typefaceProvider: MessagingInboxTypefaceProvider) :
    InboxItemPresenter.Ui {

    private lateinit var linearLayoutItem: LinearLayout
    private lateinit var moreOptionsMenuView: ImageView
    private lateinit var txtViewTitle: TextView
    private lateinit var imageView: ImageView
    private lateinit var txtPartnerName: TextView
    private lateinit var lastMessagePreview: TextView
    private lateinit var inboxBadge: ImageView
    private lateinit var counterBubble: TextView
    private lateinit var itemSelectorCheck: ImageView
    private lateinit var avatar: ImageView
    private lateinit var avatarCircleContainer: FrameLayout

    /**
     * Both animator sets are inflated once per renderer and reused for every flip.
     * animateBulkSelectionStatus assigns their targets again on each call.
     */
    private lateinit var mSetRightOut: AnimatorSet
    private lateinit var mSetLeftIn: AnimatorSet

    /**
     * Assigned in init after bindViews, so every lateinit view is already bound when the provider
     * receives this renderer.
     */
    var presenter: InboxPresenterInterface

    init {
        bindViews(rootView)
        presenter = inboxPresenterProvider(this)
    }

    private fun bindViews(view: View) {
        linearLayoutItem = view.findViewById(R.id.mc_item_linear_layout)
        moreOptionsMenuView = view.findViewById(R.id.mc_item_view_expand_more)
        txtViewTitle = view.findViewById(R.id.mc_item_title)
        imageView = view.findViewById(R.id.mc_item_image)
        txtPartnerName = view.findViewById(R.id.mc_conversation_partner_name)
        lastMessagePreview = view.findViewById(R.id.mc_message_preview)
        inboxBadge = view.findViewById(R.id.mc_inbox_badge)
        counterBubble = view.findViewById(R.id.mc_counter_bubble)
        itemSelectorCheck = view.findViewById(R.id.mc_inbox_item_selected)
        avatar = view.findViewById(R.id.mc_image_avatar)
        avatarCircleContainer = view.findViewById(R.id.mc_inbox_item_circle_container)
        mSetRightOut = AnimatorInflater.loadAnimator(view.context, R.animator.out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(view.context, R.animator.in_animation) as AnimatorSet
    }

    /**
     * Read from rootView on each access rather than stored.
     */
    private val context
        get() = rootView.context

    /**
     * Cancels pending or finished Glide loads on the item image and the avatar so a reused row
     * cannot show the previous conversation's images. The badge request is cleared inside
     * hideIntegrationImage, which also resets the badge's padding and visibility.
     */
    fun onViewRecycled() {
        requestManager.clear(imageView)
        requestManager.clear(avatar)
        hideIntegrationImage()
    }

    /**
     * On tablets the row highlight comes from the in-memory selected-conversation cache before the
     * presenter renders. On phones render leaves isSelected untouched. The listeners are set again
     * on every render, and only the menu listener captures this conversation.
     */
    fun render(conversation: ConversationModel) {
        if (context.isTablet()) {
            linearLayoutItem.isSelected = memCacheSelectedConversation.isConversationSelected(conversation)
        }
        presenter.render(conversation)

        rootView.setOnClickListener { presenter.onConversationClicked() }

        moreOptionsMenuView.setOnClickListener { view -> preparePopupWindow(view, conversation) }

        // Returning true marks the long click as consumed, so releasing the press does not also
        // trigger the click listener.
        rootView.setOnLongClickListener {
            presenter.onLongClicked()
            true
        }
    }

    private fun preparePopupWindow(view: View, conversation: ConversationModel) {
        presenter.onMenuItemClick(view, conversation)
    }

    /**
     * Adds right padding taken from a dimension resource, then tints the badge with SRC_ATOP so
     * its opaque pixels take the colour while its shape is kept. It is run after the image source
     * is set in both branches of showIntegrationImage.
     */
    private fun setIntegrationImageProperties() {
        inboxBadge.setPadding(0,
            0,
            rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_padding),
            0)
        inboxBadge.setColorFilter(ContextCompat.getColor(context, R.color.mc_integration_inbox_image), PorterDuff.Mode.SRC_ATOP)
        inboxBadge.visibility = View.VISIBLE
    }

    override fun showAvatarContainer(show: Boolean) {
        avatarCircleContainer.visibility = when {
            show -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * This only turns the highlight on and only on tablets; nothing here clears it.
     */
    override fun selectItem() {
        if (context?.isTablet() == true) linearLayoutItem.isSelected = true
    }

    override fun setCounterBubbleText(countBubbleText: String?) {
        counterBubble.text = countBubbleText
    }

    override fun setPartnerName(partnerName: String?) {
        txtPartnerName.text = partnerName
    }

    override fun setTitle(title: String?) {
        txtViewTitle.text = title
    }

    override fun showItemNotAvailableTitle() {
        txtViewTitle.text = context.getString(R.string.mc_inbox_item_not_available)
    }

    override fun showIsTyping() {
        lastMessagePreview.setText(R.string.mc_user_typing)
        lastMessagePreview.setTextColor(ContextCompat.getColor(lastMessagePreview.context, R.color.mc_inbox_item_typing_color))
    }

    /**
     * The placeholder shows while the bitmap loads, and the fallback is used if the model resolves
     * to null.
     */
    override fun showItemImage(adImage: String) {
        requestManager.asBitmap()
            .load(adImage)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(uiOptions.placeHolderAd)
                    .fallback(uiOptions.placeHolderAd)
            ).into(imageView)
    }

    override fun showItemPlaceholder() {
        imageView.setImageResource(uiOptions.placeHolderAd)
    }

    /**
     * A null or blank preview, such as "   ", is replaced by the attachment string. The result is
     * then formatted together with timeToShow through a string resource.
     */
    override fun showLastMessagePreview(timeToShow: String, messagePreview: String?) {
        val lastMessagePreviewText: String?
        if (messagePreview.isNullOrBlank()) {
            lastMessagePreviewText = context.getString(R.string.mc_inbox_preview_attachment)
        } else {
            lastMessagePreviewText = messagePreview
        }
        lastMessagePreview.text = context.getString(R.string.mc_inbox_item_last_message_preview, timeToShow, lastMessagePreviewText)
        // Resets the colour because showIsTyping may have left the typing colour on this TextView.
        setTextColor()
    }

    private fun setTextColor() {
        lastMessagePreview.context?.let {
            val color = ContextCompat.getColor(it, R.color.mc_inbox_preview_color)
            lastMessagePreview.setTextColor(color)
        }
    }

    /**
     * getQuantityString picks the plural form for the count and also inserts the count. For
     * example, time "10:15" with 3 attachments gives "10:15 - " followed by the plural text for 3.
     */
    override fun showLastMessagePreviewWithAttachments(timeToShow: String, attachments: Int) {
        val numberOfAttachmentsText =
            context.resources.getQuantityString(R.plurals.mc_inbox_number_of_attachments, attachments, attachments)
        // Joined directly with a hyphen rather than formatted through a string resource as in
        // showLastMessagePreview.
        val textToShow = "$timeToShow - $numberOfAttachmentsText"
        lastMessagePreview.text = textToShow
        setTextColor()
    }

    override fun showGenericError(error: UiError) {
        super.showGenericError(error)
    }

    /**
     * A local resource id takes priority over the URL. If the id is null and the URL is null or
     * blank, the badge is left as it was, which is hidden after a recycle.
     */
    override fun showIntegrationImage(imageUrl: String?, imageId: Int?, integrationIconUrlExtension: String) {
        if (imageId != null) {
            inboxBadge.setImageResource(imageId)
            setIntegrationImageProperties()
        } else if (!imageUrl.isNullOrBlank()) {
            // The badge is loaded as a square of the preview drawable size, fitted inside it. The
            // extension is appended to the URL as is, so "icon" plus "_64.png" loads
            // "icon_64.png".
            val dimensionPixelSize = rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_drawable_size)
            val options = RequestOptions().override(dimensionPixelSize, dimensionPixelSize).fitCenter()
            requestManager.asBitmap().load("$imageUrl$integrationIconUrlExtension").apply(options).into(inboxBadge)
            setIntegrationImageProperties()
        }
    }

    override fun hideIntegrationImage() {
        requestManager.clear(inboxBadge)
        inboxBadge.setPadding(0, 0, 0, 0)
        inboxBadge.visibility = View.GONE
    }

    override fun showPlaceHolderAvatar() {
        avatar.setImageResource(uiOptions.placeHolderAvatar)
    }

    /**
     * Sets the selection state right away with no animation. A selected row hides the avatar and
     * shows the check mark. An unselected row shows the avatar again at full opacity.
     */
    override fun syncBulkSelection(isSelected: Boolean) {
        if (isSelected) {
            avatar.visibility = View.GONE
        } else {
            avatar.visibility = View.VISIBLE
            avatar.alpha = 1.0f
        }
        itemSelectorCheck.visibility = if (isSelected) View.VISIBLE else View.GONE
        linearLayoutItem.isSelected = isSelected
    }

    /**
     * Both views are made visible first so each half of the flip is drawn. With enable true, the
     * out animation plays on the avatar and the in animation on the check mark; with false, the
     * roles swap. Neither view is hidden again by this method.
     */
    override fun animateBulkSelectionStatus(enable: Boolean) {
        avatar.visibility = View.VISIBLE
        itemSelectorCheck.visibility = View.VISIBLE

        // Flip between the avatar and the selection check mark
        mSetRightOut.setTarget(if (enable) avatar else itemSelectorCheck)
        mSetLeftIn.setTarget(if (enable) itemSelectorCheck else avatar)

        // The two sets are started one after the other so they play together.
        mSetLeftIn.start()
        mSetRightOut.start()

        linearLayoutItem.isSelected = enable
        if (!avatarActive) {
            val avatarVisibility = when (enable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            avatarCircleContainer.visibility = avatarVisibility
        }
    }

    override fun showRemoteProfileImage(profileImageUrl: String) {
        requestManager.asBitmap()
            .load(profileImageUrl)
            .apply(RequestOptions()
                .placeholder(uiOptions.placeHolderAvatar)
                .fallback(uiOptions.placeHolderAvatar))
            .into(avatar)
    }

    /**
     * Shows the bubble when showBubble is true and removes it from layout otherwise.
     */
    override fun enableCounterBubble(showBubble: Boolean) {
        when {
            showBubble -> counterBubble.visibility = View.VISIBLE
            else -> counterBubble.visibility = View.GONE
        }
    }

    /**
     * The typeface and style both come from typefaceProvider, resolved against the partner name
     * view's context.
     */
    override fun highlightPartnerName(highlighted: Boolean) {
        if (highlighted) {
            txtPartnerName.setTypeface(typefaceProvider.getHighlightedPartnerTypeFace(txtPartnerName.context),
                typefaceProvider.highlightedPartnerTextStyle)
        } else {
            txtPartnerName.setTypeface(typefaceProvider.getDefaultPartnerTypeFace(txtPartnerName.context),
                typefaceProvider.defaultPartnerTextStyle)
        }
    }


    /**
     * Stores the dependencies shared by every row. typefaceProvider defaults to
     * MessagingUI.inboxTypefaceProvider, and build is called once for each row view.
     */
    class Builder(
        private val inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
        private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
        private val uiOptions: MessagingImageResourceProvider,
        private val requestManager: RequestManager,
        private val avatarActive: Boolean,
        private val typefaceProvider: MessagingInboxTypefaceProvider = MessagingUI.inboxTypefaceProvider) {

        fun build(rootView: View): ConversationRenderer =
            ConversationRenderer(memCacheSelectedConversation, uiOptions, rootView, requestManager, avatarActive, inboxPresenterProvider, typefaceProvider)
    }

}
