/*
 * Zero-argument function that resolves a dependency from the screen's Koin container on every
 * call. Selector 0 returns the PulseTracker, and any other value returns the UserProfileStoreImpl.
 */
package unnamed

import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen

class ServiceLookupLambda(private val screen: PhoneVerificationOtpScreen, private val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return if (this.selector == 0) this.screen.getKoin().get<PulseTracker>() else this.screen.getKoin().get<UserProfileStoreImpl>()
    }
}
