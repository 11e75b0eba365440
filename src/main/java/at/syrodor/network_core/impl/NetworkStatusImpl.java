/*
 * Tracks whether the active network offers validated internet access and publishes that as a
 * StateFlow. The flow is seeded by checkOnline at construction and then fed by
 * OnlineStatusCollector inside a callbackFlow. It is shared eagerly in the given scope, so
 * collection starts without waiting for a subscriber.
 */
package at.syrodor.network_core.impl;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppConfig;

public final class NetworkStatusImpl {

    public final ConnectivityManager connectivityManager;

    public final StateFlow<Boolean> onlineState;

    public NetworkStatusImpl(AppConfig appConfig, CoroutineScope scope) {
        // May be null if the system service is unavailable, which checkOnline treats as offline.
        this.connectivityManager = (ConnectivityManager) appConfig.getContext().getSystemService("connectivity");
        Flow<Boolean> flow = FlowKt.callbackFlow((producerScope, continuation) -> new OnlineStatusCollector(producerScope, this).collect(continuation));
        // Computed only after connectivityManager is assigned, since checkOnline reads it.
        Boolean initialValue = checkOnline();
        this.onlineState = FlowKt.stateIn(flow, scope, SharingStarted.Companion.getEagerly(), initialValue);
    }

    /**
     * Returns true only when the active network reports both capabilities; a null manager or null
     * capabilities gives false.
     */
    public final boolean checkOnline() {
        Network active;
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            active = connectivityManager.getActiveNetwork();
        } else {
            active = null;
        }
        NetworkCapabilities networkCapabilities;
        if (connectivityManager != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(active);
        } else {
            networkCapabilities = null;
        }
        // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return true;
        }
        return false;
    }
}
