package at.syrodor.trust

/** Sets up the trust SDK's presence heartbeat of the logged-in user. */
interface PresenceTracker {
    fun initPresenceTracking()
}
