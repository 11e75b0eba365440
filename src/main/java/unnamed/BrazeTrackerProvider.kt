package unnamed

/**
 * The vendors that the remote config lists (ANDROID_VENDORS_LIST); page views and ad requests send
 * them as the vendors with full consent.
 */
class BrazeTrackerProvider(val vendorIds: List<String>)
