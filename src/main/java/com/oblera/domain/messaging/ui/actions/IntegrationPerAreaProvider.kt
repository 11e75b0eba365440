package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The integration providers that a conversation shows in one area of its screen (0 the input
 * actions, 1 the reply bar): those of the configuration that the conversation's item offers, as
 * the area filter places them. A conversation that is not stored shows none.
 */
class IntegrationPerAreaProvider(
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val integrationProviderList: IntegrationProviderList,
    private val integrationAreaFilter: IntegrationAreaFilter
) {

    fun execute(request: ConversationRequest, area: Int): Observable<List<IntegrationProvider>> =
        Observable.combineLatest(
            loadConversationFromDatabase.executeObservable(request),
            integrationProviderList.execute(),
            BiFunction { conversation, providers ->
                val itemIntegrations = conversation.getOrNull()?.itemIntegrationList.orEmpty()
                integrationAreaFilter.filter(providers.filter { it.name in itemIntegrations }, area)
            }
        )
}
