/*
 * Before a deep link is handled, this loader fetches the application data only when the injected
 * session store says it has not been loaded yet. The fetch runs on the IO dispatcher. Nothing is
 * ever sent to the channel, so callers only wait for it to finish.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import unnamed.AdDetailConfigData
import unnamed.AdDetailConfig as SessionStore
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkResult

abstract class ApplicationDataLoader : BaseNetworkSyncer() {

    val store: SessionStore by inject()
    private val useCase: ApplicationDataUseCase by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        // The injected store is cast to AdDetailConfigData, so any other binding throws
        // ClassCastException. Once data is loaded, the call returns at once without any request.
        if (!(store as AdDetailConfigData).isDataLoaded()) {
            withContext(Dispatchers.IO) {
                useCase.process(ApplicationTokenRequestDataWrapper.create())
            }
        }
    }
}
