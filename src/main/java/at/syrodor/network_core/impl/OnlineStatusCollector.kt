/*
 * Turns connectivity changes into Boolean emissions on a producer. collect registers an
 * OnlineCallback, sharing a fresh network set with it, for networks that have internet capability
 * and are validated. It then suspends in awaitClose until the channel closes, and unregisters the
 * callback at that point.
 */
package at.syrodor.network_core.impl

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import unnamed.OnlineCallback

class OnlineStatusCollector(
    private val producerScope: ProducerScope<Boolean>,
    private val networkStatus: NetworkStatusImpl,
) {
    suspend fun
        collect() {
        val networks = LinkedHashSet<Network>()
        val networkCallback = OnlineCallback(networks, producerScope)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        // With no connectivity manager, nothing is registered and collect only waits for the
        // channel to close.
        networkStatus.connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)

        producerScope.awaitClose { networkStatus.connectivityManager?.unregisterNetworkCallback(networkCallback) }
    }
}
