/*
 * Lazily fetches one dependency from the holder's Koin container: type 0 gives the ad detail
 * config, 1 the search list toggle, and any other value the navigation repository.
 */
package unnamed

import at.syrodor.deeplinking.loader.UserAlertListLoader
import at.syrodor.convenience.navigationtoggles.SearchListToggle

/**
 * Resolves the dependencies of [UserAlertListLoader] from Koin, selected by [type].
 */
class KoinLookup(val koinHolder: UserAlertListLoader, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> koinHolder.getKoin().c.d.f(null, null, AdDetailConfig::class)
        1 -> koinHolder.getKoin().c.d.f(null, null, SearchListToggle::class)
        else -> koinHolder.getKoin().c.d.f(null, null, NavigationRepository::class)
    }
}
