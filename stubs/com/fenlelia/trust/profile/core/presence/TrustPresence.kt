// Stand-in for the presence SDK's entry point (com.fenlelia.trust), which the registry doesn't serve: the
// one presence instance of the app, over the delegate that sends the heartbeats.
package com.fenlelia.trust.profile.core.presence

internal class TrustPresence(val delegate: PresenceDelegate) {
    companion object {
        /** The app's one presence instance; null until the host has set it up. */
        @Volatile
        var instance: TrustPresence? = null
    }
}
