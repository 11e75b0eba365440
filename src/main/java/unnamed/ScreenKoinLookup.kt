/*
 * Lazily fetches one dependency of the search list screen from its Koin container, chosen by type:
 * 0 to 10 map to interactor, debug preferences, keyword history, repository, tooltips store, ad
 * detail config, credentials, user profile, revolver state, debug manager and tracker.
 */
package unnamed

import at.syrodor.debug_settings.DebugManager
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.stores.impl.SearchKeywordHistoryStore

/**
 * Resolves the dependencies of [LegacySearchListScreen] from Koin, selected by [type].
 */
class ScreenKoinLookup(val screen: LegacySearchListScreen, val type: Int) : () -> Any? {
    /**
     * Every branch uses the same f(null, null, class) lookup; any type outside 0 to 10, negatives
     * included, yields the analytics client.
     */
    override fun invoke(): Any? = when (type) {
        0 -> screen.getKoin().c.d.f(null, null, SearchListInteractor::class)
        1 -> screen.getKoin().c.d.f(null, null, DebugPreferences::class)
        2 -> screen.getKoin().c.d.f(null, null, SearchKeywordHistoryStore::class)
        3 -> screen.getKoin().c.d.f(null, null, SearchListRepository::class)
        4 -> screen.getKoin().c.d.f(null, null, PicRecFurnitureTooltipsStore::class)
        5 -> screen.getKoin().c.d.f(null, null, AdDetailConfig::class)
        6 -> screen.getKoin().c.d.f(null, null, CredentialStore::class)
        7 -> screen.getKoin().c.d.f(null, null, UserProfileRepository::class)
        8 -> screen.getKoin().c.d.f(null, null, RevolverStateHolder::class)
        9 -> screen.getKoin().c.d.f(null, null, DebugManager::class)
        10 -> screen.getKoin().c.d.f(null, null, SearchListTracker::class)
        else -> screen.getKoin().c.d.f(null, null, AnalyticsClient::class)
    }
}
