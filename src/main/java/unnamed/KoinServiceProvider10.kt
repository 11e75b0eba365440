package unnamed

import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.user_profile.profile.ProfileScreen
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl

/**
 * Resolves one of the profile screen's dependencies from its Koin root scope.
 *
 * @property viewHelper The screen whose Koin container is used
 * @property serviceType Selects which dependency is resolved
 */
class KoinServiceProvider10(
    val viewHelper: ProfileScreen,
    val serviceType: Int
) : () -> Any? {
    /**
     * Any value of serviceType other than 0 to 6 falls through to the network sync service, so an
     * unknown type never throws here but silently yields that service.
     */
    override fun invoke(): Any? = when (serviceType) {
        // Every branch looks up the root scope with no qualifier and no parameters, so each call
        // returns whatever the root definition for that class provides.
        0 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, TrackingHolder::class)
        1 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, AdDetailConfig::class)
        2 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, UserProfileRepository::class)
        3 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, CredentialStore::class)
        4 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, RemoteConfigProvider::class)
        5 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, ProfileRedDotIndicatorImpl::class)
        6 -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, BrowserResolver::class)
        else -> viewHelper.getKoin().scopeRegistry.rootScope.get(null, null, NetworkInitialDataSyncServiceImpl::class)
    }
}
