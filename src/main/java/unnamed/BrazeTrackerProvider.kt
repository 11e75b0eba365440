package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The vendors that the remote config lists (ANDROID_VENDORS_LIST), as a consumer of the user's
 * tracking consent: the consent manager grants ([setTag]) or refuses ([setSource]) each listed
 * vendor, and [vendorIds] holds the granted ones, which page views and ad requests send as the
 * vendors with full consent.
 */
class BrazeTrackerProvider(private val vendorList: List<String>) : ConfigurableStore {
    // Written by the consent callbacks and read while requests are built on other threads.
    val vendorIds: MutableSet<String> = CopyOnWriteArraySet()

    override fun getItems(): List<String> = vendorList

    override fun setSource(s: String) {
        vendorIds.remove(s)
    }

    override fun setTag(s: String) {
        vendorIds.add(s)
    }

    override fun clear() {}

    override fun onTrackingConsentDenied() {}
}
