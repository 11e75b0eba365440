/*
 * Drives one integration item in the messaging UI. A click is debounced and tracked, and the
 * conversation request gets item type, item id and partner id, enriching it if needed. The
 * presenter then fetches a flow URL and opens it, either through the custom launcher or the click
 * UI. Enablement is recomputed from partner and conversation observations for each incoming
 * conversation request, and a boolean flow shows or hides a highlight. All work runs in the
 * presenter's own coroutine scope, and integrationProvider must be assigned before clicks or
 * enablement observation reach it.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.view.View
import androidx.camera.core.impl.b1_2
import androidx.camera.core.impl.o_2
import clock.Clock
import com.fenlelia.messaging.core.attachment.data.IntegrationUrlBuilder
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationFlowUrl
import com.fenlelia.messaging.core.replybar.data.usecase.ReplyBarUseCase
import com.fenlelia.messaging.core.replybar.ui.HighlightViewDataSource
import conversation.ConversationDataSource
import events.IntegrationClickEvent
import events.IntegrationEnabledEvent
import launcher.CustomIntegrationLauncher
import partner.PartnerDataSource
import presenter.BasePresenter
import session.SessionProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IntegrationItemPresenter(
    coroutineContext: CoroutineContext,
    private val integrationContextRepository: o_2,
    private val flowUrlUseCase: GetIntegrationFlowUrl,
    private val ui: IntegrationItemView,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val integrationHighlight: IntegrationHighlightCallbacks,
    private val integrationUi: IntegrationClickUi,
    private val trackerManager: TrackerManager,
    private val integrationUrlBuilder: IntegrationUrlBuilder,
    private val integrationIconUrlExtension: String,
    private val partnerRepository: ConversationDataSource,
    private val updateConversationRequest: UpdateConversationRequest,
    private val conversationRequestSource: PartnerDataSource,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val clickDebounceMillis: Long,
    private val clock: Clock,
    private val customIntegrationLauncher: CustomIntegrationLauncher,
    private val conversationRepository: ConversationDataSource,
    private val sessionProvider: SessionProvider,
    private val replyBarUseCase: ReplyBarUseCase,
    private val configProvider: b1_2,
) : BasePresenter(coroutineContext) {

    /**
     * Must be set before onIntegrationClicked runs or enableOrDisableIntegration's combine block
     * executes; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var integrationProvider: IntegrationProvider

    /**
     * Sent as the integration source value in both the click and the enabled tracking events.
     */
    private val integrationSource = 2

    /**
     * Read only to fill tracking events. It is written only through the lambda passed to the
     * publisher in init, so it may lag the publisher's current request.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Kept across all requests handled by enableOrDisableIntegration, so the enabled event fires
     * only on a false-to-true change.
     */
    private var wasIntegrationEnabled = false
    /**
     * Starts at 0, so the first click passes whenever the clock reading is at least
     * clickDebounceMillis.
     */
    private var lastClickTime: Long = 0

    init {
        // Subscribes this presenter to the publisher, with a setter lambda that keeps the
        // conversationRequest field current for tracking.
        attachToConversationRequestPublisher(
            conversationRequestPublisher = conversationRequestPublisher,
            currentConversationRequest = conversationRequest,
            assignConversationRequest = { conversationRequest = it },
        )
    }

    fun onIntegrationClicked(context: Context) {
        // Ignore clicks that come faster than the debounce interval
        val now = clock.now()
        // With clickDebounceMillis 500, an accepted click at 1000 sets lastClickTime to 1000. A
        // click at 1300 is dropped because 300 < 500, and one at 1600 proceeds. Dropped clicks do
        // not move lastClickTime.
        if (now - lastClickTime < clickDebounceMillis) return

        integrationHighlight.onHighlightClicked()

        val integrationEvent = IntegrationClickEvent(
            conversationRequest?.itemType,
            conversationRequest?.itemId,
            conversationRequest?.partnerId,
            conversationRequest?.conversationId,
            integrationProvider.name,
            integrationSource,
            integrationProvider.displayName,
            null,
            integrationProvider.customClientIcon,
            integrationProvider.iconUrl,
            integrationProvider.isHtml,
            integrationProvider.initialCtaText,
            true,
        )

        // Tracking happens synchronously, before the request is resolved, so a click is tracked
        // even if nothing ends up opening.
        trackerManager.trackEvent(integrationEvent)

        launch {
            // Reads the publisher directly rather than the cached field; with no request, the
            // coroutine ends without opening anything.
            val currentRequest =
                conversationRequestPublisher.getConversationRequest() ?: return@launch

            // Enrichment runs only when one of the three identifiers is missing.
            val enrichedRequest = if (currentRequest.hasItemTypeItemIdAndPartnerId) {
                currentRequest
            } else {
                updateConversationRequest.enrichRequest(currentRequest)
            }

            // If enrichment still leaves an identifier missing, the click silently opens nothing.
            // The !! assertions below rely on this check.
            if (enrichedRequest.hasItemTypeItemIdAndPartnerId) {
                showIntegrationFragmentAfterIntegrationFlowValidation(
                    itemId = enrichedRequest.itemId!!,
                    itemType = enrichedRequest.itemType!!,
                    partnerId = enrichedRequest.partnerId!!,
                    context = context,
                )
            }
        }

        // Set right after launching, not when the coroutine finishes, so the debounce window
        // counts from the click itself.
        lastClickTime = clock.now()
    }

    /**
     * Each emitted value shows or hides the highlight; collection lasts as long as the presenter
     * scope.
     */
    fun checkIfShouldShowHighlight(shouldShowHighlight: Flow<Boolean>) {
        shouldShowHighlight
            .onEach { shouldShow -> showHighlightIfNeeded(shouldShow) }
            .launchIn(this)
    }

    private fun showHighlightIfNeeded(shouldShow: Boolean) {
        if (shouldShow) {
            // If no highlight config exists or no view is registered for its type, nothing is
            // shown and hideHighlight is not called either.
            highlightViewDataSource.highlightProvider.getHighlight()?.let { highlightCfg ->
                val targetView = highlightViewDataSource.highlightViews[highlightCfg.highlightType]?.get()
                val style = highlightCfg.style.toInt()
                if (targetView != null) {
                    ui.showHighlight(
                        targetView = targetView,
                        style = style,
                    )
                }
            }
        } else {
            ui.hideHighlight()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun enableOrDisableIntegration(conversationRequests: Flow<ConversationRequest>) {
        // flatMapLatest cancels the previous partner/conversation combination whenever a new
        // request arrives, so only the latest request drives enablement.
        conversationRequests
            .flatMapLatest { request ->
                combine(
                    conversationRequestSource.observePartner(request),
                    partnerRepository.observeConversation(request),
                ) { partner, conversation ->
                    val integrationName = integrationProvider.name
                    // True when any entry in the conversation's integration context list names
                    // this integration; a null conversation or list counts as none.
                    val isIntegrationPrePaywalled =
                        conversation?.integrationContextList.orEmpty()
                            .filter { it?.integrationName == integrationName }.firstOrNull() != null

                    // Requires both no pre-paywall match and partner?.isUnblock == true, so a null
                    // partner leaves the item disabled.
                    val isIntegrationEnabled = !isIntegrationPrePaywalled && partner?.isUnblock == true
                    ui.setIntegrationEnabled(isIntegrationEnabled)

                    // Track integration enabled event:
                    // - when integration was previously disabled and on re-computation it is enabled
                    if (!wasIntegrationEnabled && isIntegrationEnabled) {
                        // For example, enabled values false, true, true, false, true produce two
                        // events, one for each false-to-true transition.
                        val integrationEnabledEvent = IntegrationEnabledEvent(
                            eventItemType = conversationRequest?.itemType,
                            eventItemId = conversationRequest?.itemId,
                            interlocutorUserId = conversationRequest?.partnerId,
                            conversationId = conversationRequest?.conversationId,
                            integrationName = integrationProvider.name,
                            integrationSource = integrationSource,
                            initialCtaText = integrationProvider.initialCtaText,
                        )

                        trackerManager.trackEvent(integrationEnabledEvent)
                    }
                    wasIntegrationEnabled = isIntegrationEnabled
                }
            }
            .launchIn(this)
    }

    @Suppress("LongParameterList")
    private fun showIntegrationFragmentAfterIntegrationFlowValidation(
        itemId: String,
        itemType: String,
        partnerId: String,
        context: Context,
    ) {
        // Starts a second coroutine in the presenter scope, separate from the click coroutine that
        // calls this method.
        launch {
            val integrationFlowUrlResult =
                flowUrlUseCase.execute(
                    itemId =
                        itemId,
                    itemType =
                        itemType,
                    partnerId =
                        partnerId,
                    integrationName =
                        integrationProvider.name,
                )
            integrationFlowUrlResult
                .onSuccess { url ->
                    val integrationId = integrationProvider.name

                    val integrationLogoUrl = integrationUrlBuilder.buildUrl(integrationId)

                    // Only the exact string "custom" selects the custom launcher; any other
                    // presentation style goes through integrationUi.
                    if (integrationProvider.presentationStyle == "custom") {
                        customIntegrationLauncher.launchIntegration(
                            context = context,
                            integrationName = integrationProvider.name,
                            targetUrl = url,
                            integrationLogoUrl = integrationLogoUrl,
                        )
                    } else {
                        integrationUi.openIntegration(
                            integrationProvider,
                            integrationProvider.name,
                            url,
                            integrationLogoUrl,
                            null,
                        )
                    }
                }.onFailure { error ->
                    Timber.tag("MESSAGING_TAG").e(error)
                    // Any failure from the flow URL use case is logged under MESSAGING_TAG and
                    // shown to the user as a generic error.
                    ui.showError()
                }
        }
    }

    /**
     * Implemented by the view layer. This presenter calls showError, hideHighlight, showHighlight
     * and setIntegrationEnabled on it.
     */
    interface IntegrationItemView {

        fun showIntegrationDetails(integrationName: String, integrationUrl: String)

        fun showIntegrationPrompt(iconRes: Int?, name: String, url: String)

        fun showError()

        fun hideHighlight()

        fun showHighlight(targetView: View, style: Int?)

        fun setIntegrationEnabled(enabled: Boolean)
    }

    /**
     * This presenter calls onHighlightClicked on every accepted click, before tracking. It does
     * not call onHighlightDismissed.
     */
    interface IntegrationHighlightCallbacks {
        fun onHighlightClicked()

        fun onHighlightDismissed()
    }
}
