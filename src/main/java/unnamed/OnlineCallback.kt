package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel

/**
 * Keeps the networks that the system reports as available and sends, on each change, whether at
 * least one of them is left.
 */
class OnlineCallback(
    private val networks: MutableSet<Network>,
    private val channel: SendChannel<Boolean>,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        networks.add(network)
        channel.trySend(networks.isNotEmpty())
    }

    override fun onLost(network: Network) {
        networks.remove(network)
        channel.trySend(networks.isNotEmpty())
    }
}
