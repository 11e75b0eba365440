/*
 * Presents an integration message. render fills the view from the message's typeAttributes and
 * keeps the current conversation request up to date. onLinkClicked tracks a click event and, when
 * the message has a scope and link, loads the provider list in a coroutine to open the
 * integration. Both methods share the stored message and conversation request, so render must run
 * before any click.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context

import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.utils.ElapsedTimeDisplay
import com.fenlelia.messaging.core.common.data.utils.findProvider
import com.fenlelia.messaging.core.common.data.utils.isNotNullOrEmpty
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import presentation.BasePresenter
import timber.log.Timber
import tracking.IntegrationClickedEvent

class IntegrationMessagePresenter(
    coroutineContext: CoroutineContext,
    private val integrationProviderList: IntegrationProviderList,
    private val view: IntegrationMessageView,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: ElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messagingIntegrationMessageClickedProvider: MessagingIntegrationMessageClickedProvider
) : BasePresenter(coroutineContext) {


    /**
     * Set by the publisher callback in render; while it is null, the tracked event carries null
     * conversation fields and the custom click handler receives null.
     */
    private var conversationRequest: ConversationRequest? = null
    private lateinit var message: Message

    fun render(message1: Message) {
        this.message = message1
        // Cleared first because header, text and image are only set when present, so values from
        // an earlier render would otherwise stay visible.
        view.reset()
        message.typeAttributes?.get("header")?.let(view::setHeader)
        message.typeAttributes?.get("text")?.let(view::setText)
        val subtext = message.typeAttributes?.get("subText")
        view.setSubText(subtext, subtext.isNotNullOrEmpty())
        message.typeAttributes?.get("image")?.let(view::setImage)

        val actionName = message.typeAttributes?.get("label")
        // The button shows only when both link and label pass isNotNullOrEmpty; the label is still
        // passed to the view when the button is hidden.
        val isActionButtonVisible =
            message.typeAttributes?.get("link").isNotNullOrEmpty() && actionName.isNotNullOrEmpty()
        view.setActionButton(actionName, isActionButtonVisible)
        view.setDate(elapsedTimeDisplay.format(message.sendDate))
        messageSeenPresenterBinder.bind(message)
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    fun onLinkClicked(
        context: Context?,
        integrationClickUi: IntegrationClickUi
    ) {
        val scope: String? = message.typeAttributes?.get("scope")
        val label: String? = message.typeAttributes?.get("label")
        val link: String? = message.typeAttributes?.get("link")
        val header: String? = message.typeAttributes?.get("header")
        val conversationId: String? = conversationRequest?.conversationId
        val itemId: String? = conversationRequest?.itemId
        val itemType: String? = conversationRequest?.itemType
        val partnerId: String? = conversationRequest?.partnerId
        val serverId: String? = message.messageServerId
        // Tracked on every click, before and regardless of whether an integration is opened.
        trackerManager.trackEvent(
            IntegrationClickedEvent(
                serverId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                6,
                scope,
                link,
                label,
                header
            )

        )
        // Only scope and link are needed to open an integration; label and header may be null.
        if (scope != null && link != null) {
            launch {
                val result = integrationProviderList.execute()
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked; the local name
                    // shadows the use case field.
                    val integrationProviderList = result.getOrThrow()
                    val provider = findProvider(scope, integrationProviderList)
                    // If no provider matches the scope, nothing opens, and because the result is a
                    // success, nothing is logged either.
                    if (provider != null) {
                        // The URL is a fixed base path with the scope appended, so scope "chat"
                        // gives a URL ending in integrations/chat.
                        val url = "https://api.messaging.example/integrations/" + scope
                        // A missing attribute compares as unequal, so only a value of custom in
                        // any letter case goes to the custom handler; everything else uses
                        // integrationClickUi.
                        if (message.typeAttributes?.get("presentationStyleMobile")
                                .equals("custom", ignoreCase = true)
                        ) {
                            messagingIntegrationMessageClickedProvider.onIntegrationMessageClicked(
                                context,
                                scope,
                                link,
                                url,
                                conversationRequest
                            )
                        } else {
                            integrationClickUi.openIntegration(provider, scope, link, url, null)
                        }
                    }
                }
                // On failure the exception is only logged, and no view method is called.
                result.exceptionOrNull()?.let { Timber.tag("MESSAGING_TAG").d(it) }
            }
        }
    }

    /**
     * setSubText and setActionButton receive both the value and whether to show it.
     */
    interface IntegrationMessageView {
        fun setImage(typeAttribute: String)
        fun setText(typeAttribute: String)
        fun setHeader(typeAttribute: String)
        fun setSubText(subtext: String?, hasSubText: Boolean)

        fun setDate(format: String)
        fun setActionButton(
            actionName: String?, show: Boolean
        )

        fun reset()

    }

}
