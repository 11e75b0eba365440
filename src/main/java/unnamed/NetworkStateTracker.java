/*
 * Takes a one-off snapshot of the active network from a ConnectivityManager and packs it into a
 * NetworkState. The state holds connected, validated, metered and not-roaming values, plus a flag
 * the caller passes straight through. A SecurityException is absorbed and turned into fallback
 * values rather than thrown.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkState currentState(ConnectivityManager connectivityManager, boolean passThroughFlag) {
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean hasCapability;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // 16 is NET_CAPABILITY_VALIDATED
                    hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                } else {
                    hasCapability = false;
                }
            } catch (SecurityException e) {
                androidx.work.Logger.get().getClass();
                hasCapability = false;
            }
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // With no active network this is false, the same as roaming.
            boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkState(isConnected, hasCapability, isActiveNetworkMetered, isNotRoaming, passThroughFlag);
        } catch (SecurityException e) {
            androidx.work.Logger.get().getClass();
            return new NetworkState(false, false, false, true, passThroughFlag);
        }
    }
}
