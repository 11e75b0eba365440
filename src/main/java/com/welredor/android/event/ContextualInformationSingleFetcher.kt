/*
 * Captures a provider, URL and event properties so that a later call, given a coroutine scope,
 * returns the provider's contextual information for that URL and those properties.
 */
package com.welredor.android.event

import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ContextualInformation
import kotlinx.coroutines.CoroutineScope

internal class ContextualInformationSingleFetcher(
    private val provider: ContextualInformationProviderImpl,
    private val url: String,
    private val eventProperties: EventProperties
) {
    suspend operator fun invoke(scope: CoroutineScope): ContextualInformation {
        return provider.contextualInformation(url, eventProperties)
    }
}
