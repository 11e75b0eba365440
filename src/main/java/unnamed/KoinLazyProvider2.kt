/*
 * invoke passes a class chosen by kind to a lookup reached through screen.getKoin(): kind 0
 * AdDetailConfig, 1 SearchDataHolder, any other ProviderHolder3, returning the result unchanged.
 */
package unnamed

import at.syrodor.favorites.screens.favoriteads.jobs.JobsFavoriteAdsScreen

class KoinLazyProvider2(
    val screen: JobsFavoriteAdsScreen,
    val kind: Int,
): Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return screen.getKoin().c.d.f(null, null, AdDetailConfig::class)
            1 -> return screen.getKoin().c.d.f(null, null, SearchDataHolder::class)
            else -> return screen.getKoin().c.d.f(null, null, ProviderHolder3::class)
        }
    }
}
