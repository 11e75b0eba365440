package at.syrodor.feed

import unnamed.ConsentProvider
import at.syrodor.tracking.xiti.XitiTracker

// CommonFeedScreenTagger's member that nothing calls, in or out of the build; XitiTracker has no
// trackVerticalClick (out of the build, README line)
class CommonFeedScreenTaggerUnused(
    private val xitiTracker: XitiTracker,
    private val consentStore: ConsentProvider
) {
    suspend fun tagVerticalClick(position: Int) {
        val hasConsent = try {
            consentStore.areAllConsentsEnabled()
        } catch (e: Exception) {
            false
        }
        // The consent flag goes to the tracker as a plain value; a lookup failure passes false.
        xitiTracker.trackVerticalClick(position, hasConsent)
    }
}
