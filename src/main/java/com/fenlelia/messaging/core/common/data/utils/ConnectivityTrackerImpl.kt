/*
 * Reports internet availability both as a one-off check and as a flow that registers for
 * internet-capable networks, emits the current state first, then updates on each gain or loss,
 * dropping repeated values.
 */
package com.fenlelia.messaging.core.common.data.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectivityTrackerImpl(
    context: Context,
) : ConnectivityChecker {
    /**
     * Nullable, so a missing service makes isConnected report false and the flow register nothing.
     */
    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override val connectivityFlow: Flow<Boolean> = callbackFlow {
        val networkStateCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network needn't mean being offline, so the active network is
                // re-checked rather than sending false.
                trySend(isConnected())
            }
        }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager?.registerNetworkCallback(request, networkStateCallback)
        trySend(isConnected())
        // Unregistering when the collector stops keeps the callback from outliving the flow.
        awaitClose { connectivityManager?.unregisterNetworkCallback(networkStateCallback) }
    }.distinctUntilChanged()

    override fun isConnected(): Boolean {
        return connectivityManager?.let {
            val activeNetwork = it.activeNetwork
            val networkCapabilities = it.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.run {
                // Counts only cellular, Wi-Fi or Ethernet; no active network or no capabilities
                // yields false.
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } ?: false
    }
}
