/*
 * Drives an integration web view screen: on a fresh start it fetches the conversation request for
 * tracking and loads an integration URL, authorized with extra headers when possible. On close it
 * either dismisses at once or asks the Ui to show a confirmation dialog. The conversationRequest
 * field is shared state, filled asynchronously by initialize and replaced by update, and both
 * tracking events read it. Events sent before it arrives carry null conversation fields.
 */
package com.oblera.domain.messaging.ui.integration

import android.os.Bundle

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationModalClosedEvent
import com.oblera.domain.messaging.tracking.events.IntegrationModalShownEvent
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull

import androidx.fragment.app.DialogFragment

import io.reactivex.disposables.CompositeDisposable

/**
 * Provides actions related to integration feature
 */
internal data class IntegrationWebViewPresenter(
    private val generateIntegrationWebViewUrl: GenerateIntegrationWebViewUrl,
    private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerProvider,
    private val trackerManager: TrackerManager,
    override val ui: IntegrationWebViewPresenter.Ui,
    private val integrationName: String? = null,
    private val integrationFlow: String? = null,
    private val integrationCallback: String? = null,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<IntegrationWebViewPresenter.Ui> {

    /**
     * Callbacks the presenter drives; loadWebViewWithAdditionalHeaders is used only when an
     * authorizer exists for the integration.
     */
    interface Ui : Presenter.Ui {
        fun loadWebView(url: String)
        fun loadWebViewWithAdditionalHeaders(url: String, additionalHttpHeaders: Map<String, String>)
        fun showConfirmationDialog(confirmationDialogFragment: DialogFragment)
        fun dismiss()
    }
    private var conversationRequest: ConversationRequest? = null

    override fun initialize(bundle: Bundle?) {
        // Work runs only when no bundle is passed, so a call with a bundle neither tracks the
        // shown event nor loads the web view.
        if (bundle.isNull()) {
            // The request is fetched through the execution context and the shown event fires in
            // onSuccess; an absent result stores null and the event still fires with null
            // conversation fields.
            executeUseCase(
                SingleExecutor.Parameters(
                    conversationRequestPublisher.conversationRequestSingle(),
                    onSuccess = {
                        conversationRequest = it.orNull
                        trackerManager.trackEvent(
                            IntegrationModalShownEvent(
                                conversationId = conversationRequest?.conversationId,
                                itemId = conversationRequest?.itemId,
                                itemType = conversationRequest?.itemType,
                                partnerId = conversationRequest?.partnerId,
                                integrationName = integrationName,
                                integrationCallback = integrationCallback,
                                integrationFlow = integrationFlow
                            )
                        )
                    }
                )
            )
            // Called right after starting the fetch rather than from onSuccess, so the web view
            // loads without waiting for the conversation request.
            authorizeUrlToLoadWebView()
        }
    }

    private fun authorizeUrlToLoadWebView() {
        // Both values are needed: the flow builds the URL and the name picks the authorizer; if
        // either is missing, nothing is loaded.
        if (integrationName.isNotNull() && integrationFlow.isNotNull()) {
            val webViewUrl = generateIntegrationWebViewUrl.execute(integrationFlow, integrationCallback)
            // apply returns the authorizer itself, so the elvis falls back to a plain load only
            // when no authorizer is found; with one, the authorized URL replaces webViewUrl and
            // null results become an empty string or empty header map.
            integrationRequestAuthorizerProvider.getRequestAuthorizer(integrationName)?.apply {
                ui.loadWebViewWithAdditionalHeaders(
                    authorizeRequest(webViewUrl).orEmpty(),
                    additionalHttpHeaders().orEmpty()
                )
            } ?: ui.loadWebView(webViewUrl)
        }
    }

    fun onCloseFromUserClicked(confirmationDialogTitle: String?, confirmationDialogMessage: String?) =
        closeClicked(
            isDismissedFromUser = true,
            confirmationDialogTitle = confirmationDialogTitle,
            confirmationDialogMessage = confirmationDialogMessage
        )

    fun onCloseFromWebViewCallbackClicked(confirmationDialogTitle: String?, confirmationDialogMessage: String?) =
        closeClicked(
            isDismissedFromUser = false,
            confirmationDialogTitle = confirmationDialogTitle,
            confirmationDialogMessage = confirmationDialogMessage
        )

    /**
     * With the interface's default implementations, shouldDismissWithoutConfirmation is always
     * true, so the dialog branch is reached only through a provider that overrides it.
     */
    private fun closeClicked(
        isDismissedFromUser: Boolean,
        confirmationDialogTitle: String?,
        confirmationDialogMessage: String?
    ) {
        if (integrationDismissModalProvider.shouldDismissWithoutConfirmation(
                confirmationDialogTitle,
                confirmationDialogMessage
            )
        ) {
            dismissDialogAndTrack(isDismissedFromUser)
        } else {
            ui.showConfirmationDialog(
                integrationDismissModalProvider.confirmationDialogFragment(
                    confirmationDialogTitle,
                    confirmationDialogMessage
                )
            )
        }
    }

    /**
     * Public, unlike closeClicked; cancelled is true for a user close and false for a web view
     * callback close, and tracking happens before the Ui is dismissed.
     */
    fun dismissDialogAndTrack(isDismissedFromUser: Boolean) {
        trackerManager.trackEvent(
            IntegrationModalClosedEvent(
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId,
                integrationName = integrationName,
                integrationCallback = integrationCallback,
                integrationFlow = integrationFlow,
                cancelled = isDismissedFromUser
            )
        )
        ui.dismiss()
    }

    /**
     * Hands the current request to the shared helper and stores whatever it passes back, keeping
     * the field in step with the publisher.
     */
    override fun update() = attachToConversationRequestPublisher(
        conversationRequestPublisher = conversationRequestPublisher,
        request = conversationRequest,
        function = { conversationRequest = it }
    )

    override fun terminate() = super.terminate()
}
