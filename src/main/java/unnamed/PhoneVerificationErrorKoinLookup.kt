package unnamed

import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen

// Resolves a dependency from the screen's Koin root scope; `kind` selects which one.
class ScreenKoinLookup
/**
 * `kind` 0 resolves PulseTracker; every other value resolves AdDetailConfig.
 */
constructor(
    val screen: PhoneVerificationErrorScreen,
    val kind: Int
) : Function0<Any> {

    // Both lookups go to the root scope, so the screen's own scope definitions are never
    // consulted.
    override fun invoke(): Any {
        return when (kind) {
            0 -> screen.getKoin().scopeRegistry.rootScope.get(null, null, PulseTracker::class)
            else -> screen.getKoin().scopeRegistry.rootScope.get(null, null, AdDetailConfig::class)
        }
    }
}
