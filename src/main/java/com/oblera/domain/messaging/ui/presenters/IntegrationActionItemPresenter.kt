/*
 * Presents one integration action item in a conversation. initialize subscribes to the
 * conversation request publisher; each emitted request is stored in conversationRequest, and then
 * a shown event is tracked. A click passes a time throttle, loads the provider list, matches a
 * provider by integration name, and then either hands the click to a custom handler or opens the
 * built-in integration fragment, tracking a click event either way. conversationRequest is the
 * shared state read by both tracking paths, so a click before the publisher emits records null
 * conversation fields.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context

import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationActionShownEvent
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrlKt.prefixIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractPresentationStyle
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionClickedProvider
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.filterByName

import io.reactivex.disposables.CompositeDisposable

class IntegrationActionItemPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val integrationProviderList: IntegrationProviderList,
    private val trackerManager: TrackerManager,
    private val integrationClickUi: IntegrationClickUi,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val messagingIntegrationActionClickedProvider: MessagingIntegrationActionClickedProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher
) : Presenter<IntegrationActionItemPresenter.Ui> {
    /**
     * Stays null until the publisher callback in initialize runs; every read uses safe calls, so
     * the tracked ids may be null.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Starting at zero lets the first click through as long as the current time is at least the
     * wait interval.
     */
    private var lastClickTime = 0L

    fun initialize(action: IntegrationAction?) {
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            conversationRequest
        ) {
            // Assigned before tracking so the shown event carries the ids of the request that was
            // just emitted.
            this.conversationRequest = it
            trackIntegrationActionShown(action)
        }
    }

    fun onIntegrationActionClicked(context: Context, integrationAction: IntegrationAction) {
        // Throttle example: with a 1000 ms wait and a last click at 5000, a click at 5600 gives
        // 600 and is ignored, while a click at 6200 gives 1200 and proceeds.
        val clickDiff = currentTime.getTime() - lastClickTime
        if (clickDiff >= timeToWaitBeforeEnableClickingInMilliseconds) {
            executeUseCase(integrationProviderList.executeMaybe()) { providerList ->
                    val integrationProvider = providerList.filterByName(integrationAction.integrationName)
                    // If no provider matches the integration name, nothing is shown or tracked,
                    // but lastClickTime is still updated below.
                    if(integrationProvider != null) {
                        val prefixIntegrationCallbackUrl = prefixIntegrationCallbackUrl(integrationAction.integrationName)

                        // The comparison ignores case, so "Custom" or "CUSTOM" also select the
                        // custom path. That path receives the raw, possibly null hRef and the
                        // current conversationRequest. The default path instead gets an empty
                        // string for a null hRef, plus the action label.
                        if (extractPresentationStyle(integrationAction).equals("custom",
                                true)) {
                            //Integration Clicked using a custom implementation
                            messagingIntegrationActionClickedProvider.onIntegrationActionClicked(
                                context,
                                integrationAction.integrationName,
                                integrationAction.hRef,
                                prefixIntegrationCallbackUrl,
                                conversationRequest
                            )
                        } else {
                            //Show integrations with our UI (default behavior)
                            integrationClickUi.showIntegrationFragment(
                                integrationProvider,
                                integrationAction.integrationName,
                                integrationAction.hRef.orEmpty(),
                                prefixIntegrationCallbackUrl,
                                integrationAction.label
                            )
                        }
                        // Tracked after either display path, always with isTrigger false. The
                        // label comes from the provider's displayName, while the click-to-action
                        // label comes from the action.
                        trackerManager.trackEvent(
                            IntegrationClickedEvent(
                                integrationName = integrationAction.integrationName,
                                integrationLabel = integrationProvider.displayName,
                                integrationHRef = integrationAction.hRef,
                                customIcon = integrationProvider.customClientIcon,
                                iconUrl = integrationProvider.iconUrl,
                                isHtml = integrationProvider.isHtml,
                                conversationId = conversationRequest?.conversationId,
                                itemId = conversationRequest?.itemId,
                                itemType = conversationRequest?.itemType,
                                partnerId = conversationRequest?.partnerId,
                                clickToActionLabel = integrationAction.label,
                                isTrigger = false
                            )
                        )
                    }
                }
            // Recorded once the use case has been started, whatever its outcome, so a click with
            // no matching provider still restarts the throttle window.
            lastClickTime = currentTime.getTime()
        }
    }
    /**
     * The action may be null; then the event's integration name and label are null as well.
     */
    private fun trackIntegrationActionShown(integrationAction: IntegrationAction?) {

        trackerManager.trackEvent(IntegrationActionShownEvent(
                integrationName = integrationAction?.integrationName,
                clickToActionLabel = integrationAction?.label,
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId
                )
        )
    }
    /**
     * Declares nothing beyond Presenter.Ui; the presenter never calls the ui directly.
     */
    interface Ui : Presenter.Ui {
    }
}
