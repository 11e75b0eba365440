/*
 * Binds one integration button and reacts to its clicks. render stores the IntegrationProvider and
 * subscribes to the published conversation requests: it keeps the latest request in
 * conversationRequest and combines partner and conversation from the database into the enabled
 * state, and a new render disposes the previous subscription. onIntegrationClicked reads that
 * stored provider and request, so render has to run first. A click is tracked, the request is
 * completed from the database when needed, the flow URL is fetched and the integration is opened.
 * Highlight checks and closing go through their own use cases and HighlightViewDataSource, with
 * which render registers the view.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.view.View
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationClickedProvider
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.OpenIntegration
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import com.oblera.domain.messaging.usecases.PersistOpenIntegration
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Drives one integration button (the reply bar's, area 1, or the input action strip's, area 2), as
 * the other version's integration item presenter does: shows its name and icon, enables it while
 * the partner is not blocked and the conversation holds no context of the integration yet, shows
 * the highlight that points at it, and on a click (not faster than the wait between clicks) opens
 * the integration's flow for the conversation's item: with the client's own launcher when the
 * integration's presentation style is "custom", else in the conversation's integration view.
 */
class IntegrationItemPresenter(
    private val getIntegrationContextByName: GetIntegrationContextByName,
    private val getIntegrationFlowUrl: GetIntegrationFlowUrl,
    override val ui: Ui,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val integrationHighlight: IntegrationHighlight,
    private val integrationClickUi: IntegrationClickUi,
    private val trackerManager: TrackerManager,
    private val generateIntegrationCallbackUrl: GenerateIntegrationCallbackUrl,
    private val integrationIconUrlExtension: String,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val area: Int,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val timeProvider: TimeProvider,
    private val messagingIntegrationClickedProvider: MessagingIntegrationClickedProvider,
    private val openIntegration: OpenIntegration,
    private val persistOpenIntegration: PersistOpenIntegration,
    private val hasToShowHighlight: HasToShowHighlight,
    private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable
) : Presenter<IntegrationItemPresenter.Ui> {

    /**
     * Set by render; an onIntegrationClicked call before any render throws when it reads this.
     */
    private lateinit var integrationProvider: IntegrationProvider
    /**
     * Latest request seen by the switchMap in render. It is null until the publisher emits, and a
     * click in that case is tracked but opens nothing.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Holds only the enabled-state subscription, so a re-render replaces it without clearing other
     * work in the compositeDisposable.
     */
    private var enableDisposable: Disposable? = null
    /**
     * Time of the last accepted click. Starting at 0 lets the first click through once the
     * provider's time is at least the wait.
     */
    private var lastClickTime = 0L

    // A holder is bound again for another integration: the view is registered for the highlight
    // and the enabled state follows the conversation of the current request.
    fun render(integrationProvider: IntegrationProvider, context: Context, view: View) {
        this.integrationProvider = integrationProvider
        ui.setDisplayName(integrationProvider.title, integrationProvider.style)
        ui.displayIcon(integrationProvider.iconUrl, integrationProvider.customClientIcon, integrationIconUrlExtension)
        // Registers this view under the area and integration name, so checkIfShouldShowHighlight
        // can find it.
        highlightViewDataSource.add(area, integrationProvider.name, view)
        enableDisposable?.dispose()
        // The switchMap drops the partner and conversation streams of the previous request when a
        // new request arrives.
        enableDisposable = executeUseCase(conversationRequestPublisher.conversationRequest().observeOn(executionContext.subscribeScheduler)
            .switchMap { request ->
                conversationRequest = request
                // Enabled only when the partner is stored and unblocked and the conversation holds
                // no context for this integration. A missing partner gives false, while a missing
                // conversation passes null to getIntegrationContextByName. combineLatest emits
                // only after both streams have emitted.
                Observable.combineLatest(loadPartnerFromDatabase.executeObservable(request),
                    loadConversationFromDatabase.executeObservable(request),
                    BiFunction { partner, conversation ->
                        partner.orNull?.isUnblock() == true &&
                            getIntegrationContextByName.execute(conversation.orNull, integrationProvider.name) == null
                    })
            }) { enabled: Boolean -> ui.enable(enabled) }
        // Called right after subscribing, before any enabled state may have arrived.
        ui.onIntegrationLoaded()
    }

    fun onIntegrationClicked(context: Context) {
        val now = timeProvider.getTime()
        // With a wait of 1000 ms, a click at 1500 after one accepted at 1000 is dropped. Dropped
        // clicks do not move lastClickTime.
        if (now - lastClickTime < timeToWaitBeforeEnableClickingInMilliseconds) return
        lastClickTime = now

        // The highlight callback and the tracking run before the request check, so they also run
        // when no request is known yet.
        integrationHighlight.onIntegrationClicked()
        trackerManager.trackEvent(IntegrationClickedEvent(
            itemType = conversationRequest?.itemType,
            itemId = conversationRequest?.itemId,
            partnerId = conversationRequest?.partnerId,
            conversationId = conversationRequest?.conversationId,
            integrationName = integrationProvider.name,
            area = area,
            integrationLabel = integrationProvider.displayName,
            customIcon = integrationProvider.customClientIcon,
            iconUrl = integrationProvider.iconUrl,
            isHtml = integrationProvider.isHtml,
            clickToActionLabel = integrationProvider.initialCtaText))

        val request = conversationRequest ?: return
        // The request is completed from the database when item or partner is missing.
        val completeRequest = if (request.hasItemTypeItemIdAndPartnerId) Single.just(request)
            else updateConversationRequest.execute(request)
        // The filter drops a completed request that still lacks item type, item id or partner id,
        // so the non-null assertions below hold and such a click ends silently. Any error in
        // completing the request or fetching the URL shows the auth error.
        executeUseCase(completeRequest.toObservable()
            .filter { it.hasItemTypeItemIdAndPartnerId }
            .switchMap { complete ->
                getIntegrationFlowUrl.execute(complete.itemId!!, complete.itemType!!, complete.partnerId!!, integrationProvider.name)
                    .map { auth -> Pair(complete, auth.flowUrl) }
            }, { (complete, url) -> openIntegration(context, complete, url) }, { ui.showIntegrationAuthError() })
    }

    private fun openIntegration(context: Context, request: ConversationRequest, url: String) {
        val integrationName = integrationProvider.name
        // The callback URL is generated for both ways of opening.
        val callbackUrl = generateIntegrationCallbackUrl.execute(integrationName)
        // This is an exact, case-sensitive match on "custom"; any other value, null included,
        // opens the integration fragment.
        if (integrationProvider.presentationStyle == "custom") {
            messagingIntegrationClickedProvider.onIntegrationClicked(context, integrationName, url, callbackUrl, request)
        } else {
            integrationClickUi.showIntegrationFragment(integrationProvider, integrationName, url, callbackUrl)
        }
    }

    // The highlight shows on the view registered for it while the highlight is due, else it goes.
    fun checkIfShouldShowHighlight() {
        // The view comes from highlightViewDataSource, not from render's argument, so a due
        // highlight with no registered view is hidden.
        executeUseCase(hasToShowHighlight.execute()) { show: Boolean ->
            val viewStyle = highlightViewDataSource.highlightViewStylePair()
            val view = viewStyle?.first
            if (show && view != null) ui.showHighlight(view, viewStyle.second) else ui.hideHighlightIfShown()
        }
    }

    // A highlight closed by the user is not shown again.
    fun onHighlightClosed() {
        executeUseCase(persistHighlightWhenClosed.execute())
    }

    interface Ui : Presenter.Ui {
        fun displayIcon(iconUrl: String?, iconRes: Int?, iconUrlExtension: String)
        fun enable(enable: Boolean)
        fun showIntegrationAuthError()
        /**
         * Default no-op bodies let a Ui skip the highlight, name and loaded callbacks;
         * displayIcon, enable and showIntegrationAuthError have to be implemented.
         */
        fun hideHighlightIfShown() {}
        fun setDisplayName(displayName: String, style: String?) {}
        fun showHighlight(viewToHighlight: View, colorRes: Int?) {}
        fun onIntegrationLoaded() {}
    }

    interface IntegrationHighlight {
        fun onIntegrationClicked()
    }
}
