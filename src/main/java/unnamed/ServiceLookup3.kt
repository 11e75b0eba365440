/*
 * When invoked, resolves one dependency from the screen's Koin container: kind 0 gives
 * PulseTracker, kind 1 TenantProfileDependency and any other kind EditTenantProfile.
 */
package unnamed

import at.syrodor.tenant_profile.screens.TenantProfileScreen
import at.syrodor.tracking.pulse.PulseTracker

class ServiceLookup3(@JvmField val screen: TenantProfileScreen, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> screen.getKoin().c.d.f(null, null, PulseTracker::class)
            1 -> screen.getKoin().c.d.f(null, null, TenantProfileDependency::class)
            else -> screen.getKoin().c.d.f(null, null, EditTenantProfile::class)
        }
    }
}
