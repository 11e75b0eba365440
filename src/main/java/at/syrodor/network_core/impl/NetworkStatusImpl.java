package at.syrodor.network_core.impl;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.b;
import kotlinx.coroutines.flow.e;

import unnamed.AppConfig;
import unnamed.BooleanUtils;
import unnamed.ComposeHelpers;
import unnamed.CoroutineScopeOwner;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharedInstances5;

public final class NetworkStatusImpl {

    public final ConnectivityManager connectivityManager;

    public final ReadOnlyStateFlow onlineState;

    public NetworkStatusImpl(AppConfig appConfig, CoroutineScopeOwner scope) {
        // getSystemService can return null. checkOnline then reports offline instead of throwing.
        this.connectivityManager = (ConnectivityManager) appConfig.context.getSystemService("connectivity");
        b flow = ComposeHelpers.createFlow(new NetworkStatusImpl$isOnline$1(this, null));
        // The current state is read synchronously so onlineState holds a real value before the
        // callback flow first emits.
        Boolean initialValue = checkOnline();
        SharedInstances5 sharingStarted = SharedInstances5.first;
        this.onlineState = e.u(flow, scope, sharingStarted, initialValue);
    }

    public final boolean checkOnline() {
        Network active;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Boolean missingCapabilities = null;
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
        if (BooleanUtils.isTrue(networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasCapability(12)) : null) && BooleanUtils.isTrue(networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasCapability(16)) : missingCapabilities)) {
            return true;
        }
        return false;
    }
}
