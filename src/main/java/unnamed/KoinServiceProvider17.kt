/*
 * Resolves a tracking dependency from the owner's Koin container: PulseTracker for index 0,
 * TrackingHolder2 for any other index.
 */
package unnamed

import at.syrodor.tracking.pulse.PulseTracker

class KoinServiceProvider17(val owner: ImageEditTaggingData, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return owner.koin.c.d.f(null, null, PulseTracker::class)
            else -> return owner.koin.c.d.f(null, null, TrackingHolder2::class)
        }
    }
}
