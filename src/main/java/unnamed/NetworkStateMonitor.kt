/*
 * Tracks the latest network capabilities and blocked status from the system callback and tells
 * each registered listener whether its request is satisfied. A capabilities update, or a blocked
 * status that differs from the stored one, updates state under the lock and then runs
 * notifyCallbacks. No listener hears anything until both have arrived.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.GuardedBy

/**
 * Shared network callback that tells registered callbacks whether their network requests
 * are currently satisfied.
 */
internal object NetworkStateMonitor : ConnectivityManager.NetworkCallback() {
    private val lock = Any()
    /**
     * Maps each listener to the request it watches, so one listener holds only one request.
     */
    private val callbacks = mutableMapOf<(ItemChange) -> Unit, NetworkRequest>()

    // The state below is guarded by [lock].
    @GuardedBy("lock")
    private var lastCapabilities: NetworkCapabilities? = null

    @GuardedBy("lock")
    private var capabilitiesReceived = false

    @GuardedBy("lock")
    private var blocked: Boolean? = null

    fun notifyCallbacks() {
        val list = mutableListOf<Pair<(ItemChange) -> Unit, ItemChange>>()
        synchronized(lock) {
            if (!capabilitiesReceived || blocked == null) return
            for ((callback, request) in callbacks) {
                val capabilities = lastCapabilities
                // Met only when not blocked and the last capabilities satisfy this listener's
                // request.
                val change: ItemChange = if (!blocked!! && request.canBeSatisfiedBy(capabilities)) {
                    ConstraintsMet
                } else {
                    ConstraintsNotMet(7)
                }
                list.add(callback to change)
            }
        }
        // Listeners run after the lock is released, so slow listeners do not hold up other
        // callbacks.
        for ((callback, change) in list) {
            callback(change)
        }
    }

    override fun onBlockedStatusChanged(network: Network, isBlocked: Boolean) {
        synchronized(lock) {
            // A repeated status is dropped, so listeners get no duplicate notification.
            if (blocked == isBlocked) {
                return
            }
            this.blocked = isBlocked
        }
        notifyCallbacks()
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        synchronized(lock) {
            this.lastCapabilities = capabilities
            capabilitiesReceived = true
        }
        notifyCallbacks()
    }

    override fun onLost(network: Network) {
        synchronized(lock) {
            this.lastCapabilities = null
            // Unlike notifyCallbacks, these listeners are called while the lock is held.
            for (callback in callbacks.keys) {
                callback(ConstraintsNotMet(7))
            }
        }
    }
}
