/*
 * Resolves a service from the SEOSearchLoader's Koin container each time it is invoked. The kind
 * value picks the service: 0 gives SearchService, 1 gives SearchListToggle, and any other value
 * gives NavigationRepository; the result is cast to T without a check.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.loader.SEOSearchLoader

class KoinServiceLookup<T:Any>(val koinOwner: SEOSearchLoader, val kind: Int) : () -> T? {
    override fun invoke(): T? {
        return when (kind) {
            0 -> koinOwner.getKoin().get<SearchService>() as T?
            1 -> koinOwner.getKoin().get<SearchListToggle>() as T?
            else -> koinOwner.getKoin().get<NavigationRepository>() as T?
        }
    }

}
