/*
 * A function that, on each invoke, looks up one dependency in the Koin root scope of the owning
 * contact screen.
 */
package unnamed

import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.tracking.pulse.PulseTracker

/** Resolves one of the contact screen's dependencies from Koin, chosen by [kind]. */
class ServiceLocator3(
    @JvmField val owner: AzaContactScreen,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val koinComponentHost: KoinComponentHost = this.owner
        // Kind 0 yields AzaStoreImpl, kind 1 PulseTracker, and any other kind AnalyticsClient.
        return when (this.kind) {
            0 -> koinComponentHost.getKoin().scopeRegistry.rootScope.get(null, null, AzaStoreImpl::class)
            1 -> koinComponentHost.getKoin().scopeRegistry.rootScope.get(null, null, PulseTracker::class)
            else -> koinComponentHost.getKoin().scopeRegistry.rootScope.get(null, null, AnalyticsClient::class)
        }
    }
}
