/*
 * Hands out the messaging configuration and its integration providers through one pooled, shared
 * stream. configuration() reuses the stream kept under CONFIGURATION_KEY or stores a new one.
 * integrationProviderList() and its Maybe form are built on that same stream, so they share its
 * request. freshConfigurationSingle() goes around the pool and reads once.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The signed-in user's messaging configuration and the integration providers built from it; one
 * request runs at a time for all its callers.
 */
class ConfigurationAgent(
    private val configurationRepository: ConfigurationRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val subscriptionPool: SubscriptionPool<Configuration>,
    private val updateIntegrationProviderList: UpdateIntegrationProviderList
) {
    /**
     * share() lets subscribers that overlap use one upstream subscription. Once all of them have
     * disposed, the next subscriber starts the session request again.
     */
    fun configuration(): Observable<Configuration> =
        subscriptionPool.getObservable(CONFIGURATION_KEY)
            ?: subscriptionPool.add(CONFIGURATION_KEY, authenticatedAgent.executeWithSession { session ->
                configurationRepository.getConfiguration(session.id)
            }.share())

    /**
     * Only the first configuration emitted counts. A stream that completes with no value fails
     * with NoSuchElementException.
     */
    fun freshConfigurationSingle(): Single<Configuration> =
        authenticatedAgent.executeSingleWithSession { session -> configurationRepository.getFreshConfiguration(session.id).firstOrError() }

    fun integrationProviderList(): Observable<List<IntegrationProvider>> =
        configuration().map { updateIntegrationProviderList.execute(it.integrations) }

    /**
     * Completes empty when the configuration stream ends without a value.
     */
    fun integrationProviderListMaybe(): Maybe<List<IntegrationProvider>> = integrationProviderList().firstElement()

    private companion object {
        const val CONFIGURATION_KEY = "configuration"
    }
}
