/*
 * Drives the view of one integration message. render stores the message, fills the Ui with the
 * header, text, sub text, image, link and elapsed send date taken from it, reports the message as
 * presented, and subscribes for the conversation request. onLinkClicked reads the stored message
 * and the latest conversation request and sends a click tracking event. It then loads the
 * integration provider list and, when a provider matches the message's integration name, opens the
 * link through the click provider or through the integration fragment. render must run before
 * onLinkClicked, because message is lateinit and reading it earlier throws.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageHeader
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageImage
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageIntegrationName
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageLinkLabel
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageLinkUrl
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageSubText
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractIntegrationMessageText
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractPresentationStyle
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrlKt.prefixIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationMessageClickedProvider
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.filterByName
import com.oblera.domain.messaging.utils.isNotEmpty
import io.reactivex.disposables.CompositeDisposable

/**
 * The execution context and the disposable default to new instances, so each presenter gets its
 * own unless the caller passes shared ones.
 */
class IntegrationMessagePresenter(private val integrationProviderList: IntegrationProviderList,
                                  override val ui: Ui,
                                  val conversationRequestPublisher: ConversationRequestPublisher,
                                  private val trackerManager: TrackerManager,
                                  private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                                  private val messageSeenPresenterBinder : MessageSeenPresenterBinder,
                                  private val messagingIntegrationMessageClickedProvider: MessagingIntegrationMessageClickedProvider,
                                  override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                                  override val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Presenter<IntegrationMessagePresenter.Ui> {


    /**
     * Only render sets this. Every other method reads it, so calling any of them before render
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var message: Message

    /**
     * Stays null until the publisher callback in render delivers a request. A click before that
     * sends an event with null conversation, item, item type and partner fields.
     */
    private var conversationRequest: ConversationRequest? = null

    private fun notifiesMessagePresented() {

        // Runs on every render, so rendering the same message again reports it again.
        messageSeenPresenterBinder.onMessagePresented(message)

    }

    private fun updateIntegrationView() {

        ui.setMessageLayoutBackground()

        // Header, text and image setters are skipped when the extractor returns null, which leaves
        // whatever the Ui showed before.
        extractIntegrationMessageHeader(message)?.let {
            ui.setMessageHeader(it)
        }

        extractIntegrationMessageText(message)?.let {
            ui.setMessageText(it)
        }

        val subText = extractIntegrationMessageSubText(message)
        // Unlike the optional fields above, the sub text is always passed, and its visibility
        // comes from isNotEmpty.
        ui.setMessageSubText(subText, subText.isNotEmpty())

        extractIntegrationMessageImage(message)?.let {
            ui.setMessageImage(it)
        }

        val linkLabelText = extractIntegrationMessageLinkLabel(message)
        // The link is visible only when both the URL and the label are non-empty. For example, a
        // label with an empty URL is still passed but hidden.
        val (label, isVisible) = linkLabelText to (extractIntegrationMessageLinkUrl(message).isNotEmpty() && linkLabelText.isNotEmpty())

        ui.setMessageLink(label, isVisible)

    }

    private fun updateMessageDate() {
        // The send date reaches the Ui as an elapsed-time HTML string.
        ui.setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))
    }

    fun onLinkClicked(context: Context, integrationClickUi: IntegrationClickUi) {

        // All click details are read at click time from the stored message and the last received
        // conversation request.
        val integrationName = extractIntegrationMessageIntegrationName(message)
        val linkLabelText = extractIntegrationMessageLinkLabel(message)
        val linkUrlText = extractIntegrationMessageLinkUrl(message)
        val headerText = extractIntegrationMessageHeader(message)
        val conversationId = conversationRequest?.conversationId
        val itemId = conversationRequest?.itemId
        val itemType = conversationRequest?.itemType
        val partnerId = conversationRequest?.partnerId
        val messageServerId = message.messageServerId
        val event = IntegrationMessageClickedEvent(
            messageId = messageServerId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            status = 6,
            integrationName = integrationName,
            integrationLinkUrl = linkUrlText,
            integrationLinkLabel = linkLabelText,
            integrationMessageHeader = headerText)

        // Tracking runs before the null check below, so a click is tracked even when no
        // integration opens.
        trackerManager.trackEvent(event)

        // Opening anything needs both the integration name and the link URL. If either is null,
        // the click ends here, after tracking.
        if (integrationName == null || linkUrlText == null) return

        // The provider list is fetched on each click. If filterByName finds no provider for the
        // name, the let block is skipped and nothing opens.
        executeUseCase(integrationProviderList.execute(), onNext = { list ->

            list.filterByName(integrationName)?.let { integration ->

                val callbackUrl = prefixIntegrationCallbackUrl(integrationName)

                // The match ignores case, so "Custom" also routes to the click provider, which
                // additionally receives the conversation request.
                if (extractPresentationStyle(message).equals("custom", true)) {
                    messagingIntegrationMessageClickedProvider
                            .onIntegrationMessageLinkClicked(context,integrationName, linkUrlText, callbackUrl, conversationRequest)
                } else {
                    // Any other presentation style shows the integration fragment with the matched
                    // provider.
                    integrationClickUi.showIntegrationFragment(integration, integrationName, linkUrlText, callbackUrl)



                }


            }

        })
    }

    fun render(message: Message) {
        this.message = message

        updateIntegrationView()
        updateMessageDate()

        notifiesMessagePresented()

        // The callback replaces conversationRequest with each request the publisher delivers. The
        // current value is passed in as well.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) { conversationRequest = it }
    }

    /**
     * The presenter computes the visibility flags for the link and the sub text, so the view only
     * applies them.
     */
    interface Ui : Presenter.Ui {
        fun setMessageLayoutBackground()
        fun setMessageHeader(text: String)
        fun setMessageText(text: String)
        fun setMessageImage(integrationImagePath: String)
        fun setMessageLink(text: String?, isVisible: Boolean)
        fun setMessageDateText(text: String)
        fun setMessageSubText(text: String, isVisible: Boolean)
    }
}
