/*
 * Displays one system message in a conversation and tracks when it is shown and when its link is
 * clicked. render stores the message and pushes its background, header, text, subtext, image, link
 * state and date to the Ui. It then reports the message as presented and subscribes for a
 * conversation request. When the request arrives, a shown event is tracked from it. onLinkClicked
 * later reuses the stored message and request to open the authorized link and track a click, so
 * render must run first.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SystemMessageClickedEvent
import com.oblera.domain.messaging.tracking.events.SystemMessageShownEvent
import com.oblera.domain.messaging.ui.actions.extractSystemMessageHeader
import com.oblera.domain.messaging.ui.actions.extractSystemMessageImage
import com.oblera.domain.messaging.ui.actions.extractSystemMessageLinkLabel
import com.oblera.domain.messaging.ui.actions.extractSystemMessageLinkUrl
import com.oblera.domain.messaging.ui.actions.extractSystemMessageSubText
import com.oblera.domain.messaging.ui.actions.extractSystemMessageSubtype
import com.oblera.domain.messaging.ui.actions.extractSystemMessageText
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider
import com.oblera.domain.messaging.ui.utils.UrlValidator
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.isNotEmpty

import io.reactivex.disposables.CompositeDisposable

class SystemMessagePresenter(
    override val ui: Ui,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingSystemMessageLinkProvider: MessagingSystemMessageLinkProvider,
    private val urlValidator: UrlValidator,
    private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<SystemMessagePresenter.Ui> {

    /**
     * Stays null until the publisher callback assigns it, and both tracking methods do nothing
     * while it is null, so no event is sent before a request arrives.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Set only by render, so calling onLinkClicked before render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message

    /**
     * Every setter except setMessageDateText also receives the message subtype, which may be null.
     */
    interface Ui : Presenter.Ui {
        fun setMessageHeader(header: String?, headerVisibility: Boolean, subtype: String?)
        fun setMessageText(text: String, subtype: String?)
        fun setMessageSubText(subText: String?, subTextVisibility: Boolean, subtype: String?)
        fun setMessageLink(linkText: String?, linkVisibility: Boolean, subtype: String?)
        fun setMessageImage(imageUrl: String, subtype: String?)
        fun setMessageLayoutBackground(subtype: String?)
        fun setMessageDateText(text: String?)
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    /**
     * The link arguments come from onLinkClicked already authorized. The literal arguments differ
     * from the shown event only in 2 here versus 0 there.
     */
    private fun trackLinkClicked(messageServerId: String?, subtype: String?, linkLabel: String?, linkUrl: String?) {
        conversationRequest?.let {
            val conversationId = it.conversationId
            val itemId = it.itemId
            val itemType = it.itemType
            val partnerId = it.partnerId
            trackerManager.trackEvent(
                SystemMessageClickedEvent(
                    messageServerId,
                    itemType,
                    itemId,
                    partnerId,
                    conversationId,
                    2,
                    6,
                    messageLinkSubtype = subtype,
                    messageLinkLabel = linkLabel,
                    messageLinkUrl = linkUrl
                )
            )
        }
    }

    /**
     * Request ids come from the current conversationRequest and link data from the stored message.
     * The URL passes through authorizeLink as in onLinkClicked, and a null URL is reported as
     * null.
     */
    private fun trackMessageShown() {
        conversationRequest?.let {
            val messageServerId = message.messageServerId
            val conversationId = it.conversationId
            val itemId = it.itemId
            val itemType = it.itemType
            val partnerId = it.partnerId
            val subtype = message.extractSystemMessageSubtype()
            val linkLabel = message.extractSystemMessageLinkLabel()
            val linkUrl = message.extractSystemMessageLinkUrl()?.let { messagingSystemMessageLinkAuthorizerProvider.authorizeLink(it) }
            trackerManager.trackEvent(
                SystemMessageShownEvent(
                    messageServerId,
                    itemType,
                    itemId,
                    partnerId,
                    conversationId,
                    0,
                    6,
                    messageLinkSubtype = subtype,
                    messageLinkLabel = linkLabel,
                    messageLinkUrl = linkUrl
                )
            )
        }
    }

    private fun updateMessageDate() {
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }

    /**
     * Does nothing when the message has no link URL. Otherwise the same authorized URL is both
     * opened and tracked.
     */
    fun onLinkClicked(context: Context) {
        val linkUrl = message.extractSystemMessageLinkUrl()?.let { messagingSystemMessageLinkAuthorizerProvider.authorizeLink(it) }

        linkUrl?.let {
            messagingSystemMessageLinkProvider.onLinkClicked(context, it)
            // Runs after the link is opened, so a click before the conversation request arrives
            // still opens the link but is not tracked.
            trackLinkClicked(message.messageServerId, message.extractSystemMessageSubtype(), message.extractSystemMessageLinkLabel(), it)
        }
    }

    private fun updateSystemMessageView() {
        // Every setter gets the subtype unchanged, including a null subtype.
        message.extractSystemMessageSubtype().let { subtype ->
            ui.setMessageLayoutBackground(subtype)
            // The header is always passed, with its visibility set by isNotEmpty, so an empty
            // header is hidden rather than skipped.
            message.extractSystemMessageHeader().let { header ->
                ui.setMessageHeader(header, header.isNotEmpty(), subtype)
            }
            // Text and image are passed only when non-null, so no setter call is made when they
            // are absent.
            message.extractSystemMessageText()?.let {
                ui.setMessageText(it, subtype)
            }
            message.extractSystemMessageSubText().let {
                ui.setMessageSubText(it, it.isNotEmpty(), subtype)
            }
            message.extractSystemMessageImage()?.let {
                ui.setMessageImage(it, subtype)
            }
            val linkLabel = message.extractSystemMessageLinkLabel()
            // The link is visible only when the authorized URL passes isValidUrl and the label is
            // non-empty. For example, a valid URL with an empty label gives false. A missing URL
            // reaches isValidUrl as null.
            val urlValidation = message.extractSystemMessageLinkUrl().let {
                urlValidator.isValidUrl(it?.let { url -> messagingSystemMessageLinkAuthorizerProvider.authorizeLink(url) }) && linkLabel.isNotEmpty()
            }
            ui.setMessageLink(linkLabel, urlValidation, subtype)
        }
    }

    /**
     * message must be assigned before the updates, since each of them reads it.
     */
    fun render(message: Message) {
        this.message = message
        updateSystemMessageView()
        updateMessageDate()
        // conversationRequest will be received in callback
        notifiesMessagePresented()
        // The request currently held, null on the first render, is passed in. Each callback stores
        // the new request and tracks a shown event for the message stored at that time.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
            trackMessageShown()
        }
    }
}
