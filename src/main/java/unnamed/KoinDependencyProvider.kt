/*
 * A lazy supplier that resolves one of four dependencies from the loader's Koin container, chosen
 * by the stored index each time invoke runs.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.loader.DetailWithListLoader
import at.syrodor.network_usecases.search.SearchResultUseCase

class KoinDependencyProvider(
    val loader: DetailWithListLoader,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Indices 0 to 2 select fixed types. Any other value, including negatives, falls to
        // SearchResultUseCase, and resolution happens on every call rather than at construction.
        return when (index) {
            0 -> (loader.getKoin().c.d.f(null, null, AdDetailConfig::class))
            1 -> (loader.getKoin().c.d.f(null, null, SearchListToggle::class))
            2 -> (loader.getKoin().c.d.f(null, null, NavigationRepository::class))
            else -> (loader.getKoin().c.d.f(null, null, SearchResultUseCase::class))
        }
    }
}
