/*
 * Looks up one dependency in Koin's root scope through the advert detail screen each time it is
 * invoked. The index fixed at construction chooses the type.
 */
package unnamed

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.debug_settings.DebugSettingsRepository
import at.syrodor.notifications.NotificationsManager
import at.syrodor.stores.impl.StoresCache
import at.syrodor.stores.impl.StoresRepository

class KoinLazyResolver(val screen: AdvertDetailScreen, val index: Int) : () -> Any?  {
    override fun invoke(): Any? = with(screen) {
        // Indices 0 to 10 each name a type. Any other index, negative ones included, falls through
        // to AppConfiguration.
        when (index) {
            0 -> this.getKoin().registry.rootScope.get(null, null, NotificationsManager::class)
            1 -> this.getKoin().registry.rootScope.get(null, null, DebugSettingsRepository::class)
            2 -> this.getKoin().registry.rootScope.get(null, null, StoresRepository::class)
            3 -> this.getKoin().registry.rootScope.get(null, null, AdvertDetailRepository::class)
            4 -> this.getKoin().registry.rootScope.get(null, null, AdvertDetailNavigator::class)
            5 -> this.getKoin().registry.rootScope.get(null, null, UserRepository::class)
            6 -> this.getKoin().registry.rootScope.get(null, null, FeatureToggles::class)
            7 -> this.getKoin().registry.rootScope.get(null, null, ContactRepository::class)
            // Indices 2 and 8 both resolve StoresRepository.
            8 -> this.getKoin().registry.rootScope.get(null, null, StoresRepository::class)
            9 -> this.getKoin().registry.rootScope.get(null, null, TrackingService::class)
            10 -> this.getKoin().registry.rootScope.get(null, null, StoresCache::class)
            else -> this.getKoin().registry.rootScope.get(null, null, AppConfiguration::class)
        }
    }
}
