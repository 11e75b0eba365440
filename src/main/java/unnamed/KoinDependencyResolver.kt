/*
 * Looks up one type in Koin's root scope through the loader each time it is invoked: index 0 gives
 * FeatureToggles, and every other index gives AppSettings.
 */
package unnamed

import at.syrodor.deeplinking.loader.DeeplinkLoader

class KoinDependencyResolver(val loader: DeeplinkLoader, val index: Int) : () -> Any?  {
    override fun invoke(): Any? = with(loader) {
        when (index) {
            0 -> this.getKoin().registry.rootScope.get(null, null, FeatureToggles::class)
            else -> this.getKoin().registry.rootScope.get(null, null, AppSettings::class)
        }
    }
}
