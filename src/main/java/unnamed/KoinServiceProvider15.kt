/*
 * On each call, requests from the screen's Koin instance a dependency of the class chosen by kind:
 * PulseTracker for 0, UserProfileStoreImpl for any other value.
 */
package unnamed

import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen

class KoinServiceProvider15(
    private val screen: PhoneVerificationInputScreen,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> screen.getKoin().c.d.f(null, null, PulseTracker::class)
            else -> screen.getKoin().c.d.f(null, null, UserProfileStoreImpl::class)
        }
}
