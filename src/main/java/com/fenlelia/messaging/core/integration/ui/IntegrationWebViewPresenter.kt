/*
 * Presenter that runs an integration flow in a web view. On a fresh start it records a
 * flow-started event and, when both the integration name and the flow are present, builds a url
 * and passes it to the View, either with request headers or plainly. update() keeps `request` in
 * step with the conversation request publisher. trackAndClose reads `request` to fill the
 * dismissed event and then tells the View to close.
 */
package com.fenlelia.messaging.core.integration.ui

import android.os.Bundle
import androidx.appcompat.widget.k_2
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.utils.isNotNullNorEmpty
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.WebViewUrlGenerator
import ia.IntegrationDismissedEvent
import ia.IntegrationFlowStartedEvent
import ja.BasePresenter
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

data class IntegrationWebViewPresenter(
    override val context: CoroutineContext,
    private val generateWebViewUrlWithCallback: WebViewUrlGenerator,
    private val integrationRequestAuthorizerProvider: k_2,
    private val trackerManager: TrackerManager,
    private val ui: View,
    private val integrationName: String?,
    private val integrationFlow: String?,
    private val integrationCallback: String?,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val integrationDismissModalProvider: IntegrationDismissModalProvider
) : BasePresenter(context) {

    /**
     * Stays null until update() stores a request. Until then, dismissed events carry null item,
     * partner and conversation fields.
     */
    var request: ConversationRequest? = null

    override fun initialize(intent: Bundle?) {
        // Only a null bundle (a first start) tracks and loads anything. With a restored bundle
        // this method does nothing.
        if (intent == null) {
            // This tracking runs in its own coroutine alongside the url loading below. It fetches
            // its own request from the publisher instead of reading the field, so a null result
            // gives an event with null item fields.
            launch {
                val request = conversationRequestPublisher.getConversationRequest()

                trackerManager.trackEvent(
                    IntegrationFlowStartedEvent(
                        itemType = request?.itemType,
                        itemId = request?.itemId,
                        partnerId = request?.partnerId,
                        conversationId = request?.conversationId,
                        integrationName = integrationName,
                        integrationCallback = integrationCallback,
                        integrationFlow = integrationFlow
                    )
                )
            }
            // If the name or the flow is null or empty, no url is opened at all.
            if (integrationName.isNotNullNorEmpty() && integrationFlow.isNotNullNorEmpty()) {
                // The generator is called as a function. The callback may be null here.
                val url = generateWebViewUrlWithCallback(
                    integrationFlow,
                    integrationCallback
                )
                // Falls back to the default request data when none is registered for this integration
                val integrationRequestData =
                    (integrationRequestAuthorizerProvider.b as HashMap<*, *>).get(integrationName) as IntegrationRequestData?
                        ?: integrationRequestAuthorizerProvider.c as IntegrationRequestData?
                (integrationRequestData)?.let { (requiredAuthorization, authorizationHeaders) ->
                    val requiredAuthorization = requiredAuthorization.orEmpty()
                    // When request data is found, the generated url is opened with its
                    // headers. A null value becomes an empty string.
                    ui.openUrl(url, authorizationHeaders)
                } ?: ui.loadUrl(url)
            }
        }
    }

    /**
     * Passes the current request to the publisher attachment. Each request its callback delivers
     * replaces the field that trackAndClose later reads.
     */
    override fun update() {
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            request
        ) {
            request = it
        }
    }

    fun onDismissed(
        integrationInputValue: String?,
        integrationErrorMessage: String?,
        success: Boolean
    ) {
        // The dismiss modal provider is invoked first. Then the event is tracked with the given
        // success flag and the view is closed.
        integrationDismissModalProvider()
        trackAndClose(success)
    }

    /**
     * Also callable on its own. It uses whichever request update() last stored, or nulls if none
     * was stored.
     */
    fun trackAndClose(success: Boolean) {
        trackerManager.trackEvent(
            IntegrationDismissedEvent(
                itemType = request?.itemType,
                itemId = request?.itemId,
                partnerId = request?.partnerId,
                conversationId = request?.conversationId,
                integrationName = integrationName,
                integrationCallback = integrationCallback,
                integrationFlow = integrationFlow,
                success = success
            )
        )

        // Closing comes after tracking, so the event is sent while the presenter still holds its
        // state.
        ui.close()
    }

    /**
     * Implemented by the web view screen: openUrl carries headers, loadUrl loads the url plainly,
     * and close ends the screen.
     */
    interface View {
        fun openUrl(url: String, httpHeaders: Map<String, String>)
        fun loadUrl(url: String)
        fun close()
    }
}
