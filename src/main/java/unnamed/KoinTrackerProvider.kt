/*
 * Lazily supplies one tracking-related dependency per kind. Each call runs the same lookup chain
 * from the screen's Koin instance, passing two null arguments and the class chosen by kind. Kinds
 * 0–6 map to fixed classes, and every other value looks up CredentialStore. No result is stored in
 * this class, so each invocation repeats the lookup.
 */
package unnamed

import at.syrodor.ad_detail.AdvertRequestMessageScreen
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl

// Function0
class KoinTrackerProvider(val screen: AdvertRequestMessageScreen, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> screen.getKoin().c.d.f(null, null, PulseTracker::class)
            1 -> screen.getKoin().c.d.f(null, null, WhBrazeImpl::class)
            2 -> screen.getKoin().c.d.f(null, null, BrazePropertiesBuilder::class)
            3 -> screen.getKoin().c.d.f(null, null, WhWelredorImpl::class)
            4 -> screen.getKoin().c.d.f(null, null, WhAdjustImpl::class)
            5 -> screen.getKoin().c.d.f(null, null, TrackingHolder2::class)
            6 -> screen.getKoin().c.d.f(null, null, WhSegmentImpl::class)
            else -> screen.getKoin().c.d.f(null, null, CredentialStore::class)
        }
    }
}
