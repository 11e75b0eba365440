/*
 * Lazily resolves one of two root-scope Koin dependencies for an ad gallery screen: index 0 yields
 * PulseTracker, any other index DebugSettings.
 */
package unnamed

import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.debug_settings.DebugSettings
import at.syrodor.tracking.pulse.PulseTracker

class AdGalleryDependencyProvider(
    val screen: AdGalleryScreen,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> screen.getKoin().scopeRegistry.rootScope.resolve(null, null, PulseTracker::class)
            else -> screen.getKoin().scopeRegistry.rootScope.resolve(null, null, DebugSettings::class)
        }
}
