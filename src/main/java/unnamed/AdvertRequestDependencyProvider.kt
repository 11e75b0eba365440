/*
 * Holds one dependency slot for an AdvertRequestScreen. The index fixed at construction picks a
 * class, and invoking the function passes that class, with two nulls, to the screen's koin.c.d.f
 * call chain and returns the result. Callers keep one provider per index.
 */
package unnamed

import at.syrodor.ad_detail.AdvertRequestScreen
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl

class AdvertRequestDependencyProvider(
    private val screen: AdvertRequestScreen,
    private val index: Int,
) : () -> Any? {
    /**
     * Indexes 0 to 8 each map to one class; every other index, negatives included, falls to
     * CredentialStore.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> screen.koin.c.d.f(null, null, AnalyticsClient::class)
            1 -> screen.koin.c.d.f(null, null, TrackingHolder2::class)
            2 -> screen.koin.c.d.f(null, null, PulseTracker::class)
            3 -> screen.koin.c.d.f(null, null, WhBrazeImpl::class)
            4 -> screen.koin.c.d.f(null, null, BrazePropertiesBuilder::class)
            5 -> screen.koin.c.d.f(null, null, WhAdjustImpl::class)
            6 -> screen.koin.c.d.f(null, null, WhWelredorImpl::class)
            7 -> screen.koin.c.d.f(null, null, WhSegmentImpl::class)
            8 -> screen.koin.c.d.f(null, null, AdvertRequestStoreImpl::class)
            else -> screen.koin.c.d
                .f(null, null, CredentialStore::class)
        }
}
