/*
 * Feeds the reply bar's list of integrations. Each conversation request from the publisher is
 * observed on the execution context's subscribe scheduler, turned into a load of the integrations
 * for area 1, and each list that load produces goes to the Ui. The switchMap disposes the load
 * still running for the previous request when a new one arrives, so a late answer for an earlier
 * conversation cannot replace the bar of the current one.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * The integrations of the conversation's reply bar (area 1), loaded again for every conversation
 * request that the screen publishes.
 */
class ConversationReplyBarPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable,
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher
) : Presenter<ConversationReplyBarPresenter.Ui> {

    override fun initialize(savedInstanceState: Bundle?) {
        // The request stream is moved to the subscribe scheduler before the switchMap, so the area
        // lookup for each request starts there.
        executeUseCase(
            conversationRequestPublisher.conversationRequest().observeOn(executionContext.subscribeScheduler)
                .switchMap { request -> integrationPerAreaProvider.execute(request, REPLY_BAR_AREA) }
        ) { integrationProviders: List<IntegrationProvider> -> ui.updateReplyBarIntegrations(integrationProviders) }
    }

    interface Ui : Presenter.Ui {
        fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>)
    }

    private companion object {
        const val REPLY_BAR_AREA = 1
    }
}
