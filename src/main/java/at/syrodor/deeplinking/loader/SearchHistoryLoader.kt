/*
 * Lets the base ApplicationDataLoader run first and then sends a search history stack result. The
 * result's modifier records whether the injected CredentialStore reports an authenticated user,
 * and no entry point is attached.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.SearchHistoryModifier
import kotlinx.coroutines.channels.SendChannel
import unnamed.CredentialStore
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import org.koin.core.component.inject

class SearchHistoryLoader : ApplicationDataLoader() {

    private val historyStore: CredentialStore by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, o: SendChannel<DeepLinkResult>) {
        // The super call finishes before the authentication check is read.
        super.loadData(point, o)
        val myHistoryModifier = SearchHistoryModifier(
            isUserLogin = historyStore.isUserAuthenticated()
        )
        val resultValue = DeepLinkStackResult(deepLinkModifier = myHistoryModifier, deepLinkingEntryPoint = null)
        o.send(resultValue)
    }
}
