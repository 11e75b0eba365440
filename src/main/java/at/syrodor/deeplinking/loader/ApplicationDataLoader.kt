package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.DeepLinkEvent
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.stores.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Only requests an application token and sends nothing to the channel. Subclasses that need
 * deep-link events must emit them after calling this.
 */
abstract class ApplicationDataLoader : BaseLoader() {

    val store: SessionStore by inject()
    private val useCase: ApplicationDataUseCase by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: BufferedChannel<DeepLinkEvent>) {
        // The token request runs only when the session store reports no available data, so
        // repeated loads do not refetch it.
        if (!store.isAvailable()) {
            withContext(Dispatchers.IO) {
                useCase.requestToken(ApplicationTokenRequestDataWrapper.create())
            }
        }
    }
}
