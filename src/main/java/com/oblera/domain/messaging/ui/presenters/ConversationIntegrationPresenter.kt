/*
 * Loads the integrations shown on a conversation screen from two streams, each started by
 * initialize through executeUseCase and each driven by conversationRequestPublisher's conversation
 * request stream. Reply-bar providers come from area 1 and go straight to the Ui. Input actions
 * come from area 0 and are combined with the partner, the conversation and network availability.
 * Each resulting list is paired with a DiffUtil result against the previous list before it reaches
 * the Ui. The Ui both receives these updates and supplies the list it currently shows, which seeds
 * the first diff.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import android.support.v7.util.DiffUtil
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter.UpdatedValues
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.integration.InputActionItem
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.utils.containsIntegrationName

import io.reactivex.c.k
import io.reactivex.disposables.a_2
import io.reactivex.o

/**
 * Only ui and the four collaborators must be passed in; executionContext and compositeDisposable
 * have defaults. As a data class, its equals, hashCode and toString cover every constructor
 * property, including ui and the disposable container.
 */
data class ConversationIntegrationPresenter(
        override val ui: ConversationIntegrationPresenter.Ui,

        override val executionContext: ExecutionContext =
                ExecutionContext.createIoMainThread(),

        override val compositeDisposable: a_2 =
                a_2(),

        private val integrationPerAreaProvider: IntegrationPerAreaProvider,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        private val loadConversationFromDatabase: LoadConversationFromDatabase,
        private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
        private val networkAvailable: IsNetworkAvailable

) : Presenter<ConversationIntegrationPresenter.Ui> {

    /**
     * The bundle is ignored. Each call starts two new subscriptions, reply bar first and then
     * input actions.
     */
    override fun initialize(bundle: Bundle?) {
        loadReplyBarIntegrations()
        loadInputActionIntegrations()
    }

    interface Ui : Presenter.Ui {

        /**
         * Read once, when the input-action pipeline is built during initialize, to form the
         * initial value with a null diff.
         */
        val actionItemListInView : List<InputActionItem>

        /**
         * Gets the area-1 providers exactly as the provider returns them, with no partner or
         * network filtering.
         */
        fun updateReplyBarIntegrations(integrationProviders: List<IntegrationProvider>)

        /**
         * The items here are the custom conversation actions followed by area providers, together
         * with the diff from the previously emitted list. Values only get here after the
         * areBothNotNull check, and the seed's diff is null.
         */
        fun updateInputActionIntegrations(values: UpdatedValues<InputActionItem>)
    }

    // Area 1 is the reply bar
    private fun loadReplyBarIntegrations() =

            executeUseCase(
                    presenter = this,
                    executable =
                        conversationRequestPublisher.conversationRequest()
                                .b { request -> integrationPerAreaProvider.execute(request, 1) },
                    onSuccess = { integrationProviders -> ui.updateReplyBarIntegrations(integrationProviders) }
            )

    // Area 0 is the input action area
    private fun loadInputActionIntegrations() =

            executeUseCase(
                    presenter = this,
                    executable =

                            conversationRequestPublisher.conversationRequest() .b { request ->

                                o.a(
                                        integrationPerAreaProvider.execute(request, 0),
                                        loadPartnerFromDatabase.executeObservable(request),
                                        loadConversationFromDatabase.executeObservable(request),
                                        networkAvailable.listen()
                                ) { areaProviderIntegrations, optionalPartner, optionalConversation, networkAvailable ->

                                val inputActionCustomList = optionalConversation
                                        .filter { networkAvailable && optionalPartner.isPresent() && optionalPartner.get().isUnblock() }
                                        .flatMapIfPresent(
                                                ArrayList<IntegrationAction>(),
                                                { conv -> conv.integrationContextList.flatMap { it.integrationActionList } }
                                        )
                                        .map { InputActionItem(actionItem = it) }

                                // Area providers are kept only when the network is up and the
                                // partner is present and unblocked. They must also not duplicate
                                // an integration context the conversation already has, matched by
                                // name. For example, if the conversation has a context named X,
                                // provider X is dropped and provider Y stays.
                                val inputActionAreaList = areaProviderIntegrations
                                        .filter { networkAvailable
                                                && optionalPartner.isPresent() && optionalPartner.get().isUnblock()
                                                && (!optionalConversation.isPresent()
                                                    || !optionalConversation.get().integrationContextList.containsIntegrationName(it.name())) }
                                        .map { InputActionItem(integrationProvider = it) }

                                // If any gate fails, both parts are empty and the Ui gets an empty
                                // list. If the conversation is absent, flatMapIfPresent falls back
                                // to the empty ArrayList.
                                inputActionCustomList + inputActionAreaList
                            }
                }.a(
                        UpdatedValues.create(ui.actionItemListInView, null),
                        { oldAndNewDiff, newCustomList ->
                            UpdatedValues.create(
                                    newCustomList,
                                    DiffUtil.calculateDiff(AdapterDiffCallback.create(oldAndNewDiff.items(), newCustomList))
                            )
                        }
                ).a(k { it.areBothNotNull()}),
                onSuccess = { values -> ui.updateInputActionIntegrations(values) }
            )
}
