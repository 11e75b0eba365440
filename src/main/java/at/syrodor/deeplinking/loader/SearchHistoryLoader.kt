package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.SearchHistoryModifier
import unnamed.ChannelInterface
import unnamed.CredentialStore
import unnamed.DeepLinkResult
import unnamed.KoinServiceLookup

/**
 * Always sends a history result, with no entry point attached.
 */
class SearchHistoryLoader : DeepLinkLoaderBase() {

    private val historyStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinServiceLookup.get(CredentialStore::class)
    }

    override suspend fun loadData(point: DeepLinkingEntryPoint, o: ChannelInterface) {
        super.loadData(point, o)
        val myHistoryModifier = SearchHistoryModifier(
            isUserAuthenticated = historyStore.getIsUserAuthenticated()
        )
        val resultValue = DeepLinkResult(deepLinkModifier = myHistoryModifier, deepLinkingEntryPoint = null)
        o.sendSuspending(resultValue)
    }
}
