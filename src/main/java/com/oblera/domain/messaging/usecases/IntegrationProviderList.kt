/*
 * Exposes the configured integration providers from the configuration agent, either as an
 * Observable stream or as a Maybe, which may complete without a value.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.model.IntegrationProvider
import io.reactivex.Maybe
import io.reactivex.Observable

class IntegrationProviderList(private val configurationAgent: ConfigurationAgent) {

    fun execute(): Observable<List<IntegrationProvider>> {
        return configurationAgent.integrationProviderList()
    }

    fun executeMaybe(): Maybe<List<IntegrationProvider>> {
        return configurationAgent.integrationProviderListMaybe()
    }
}
