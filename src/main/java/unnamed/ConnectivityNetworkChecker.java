/*
 * Answers a FeatureGate query by asking ConnectivityManager, on every isEnabled call and with no
 * caching, whether the active network reports a given capability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkChecker implements FeatureGate {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.FeatureGate
    public final boolean isEnabled() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 12 is the Android NET_CAPABILITY_INTERNET constant. If no capabilities are returned for
        // the active network, the result is false.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
