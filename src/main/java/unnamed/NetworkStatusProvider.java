/*
 * Reports whether the device currently has a connected active network, using the
 * ConnectivityManager from the measurement service's context. It never asks to be deferred.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusProvider extends DeferredInitComponent {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public NetworkStatusProvider(AppMeasurementService appMeasurementService) {
        super(appMeasurementService, 0);
    }

    public final boolean isNetworkConnected() {
        // Checks initialization state before the service's context is used.
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) ((AppMeasurementService) this.service).context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            // A SecurityException leaves networkInfo null, so a missing permission reads as not
            // connected.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch(SecurityException unused_ex) {
            }
        }
        // Both conditions must hold: an active network exists and it is connected.
        if(networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean shouldDefer() {
        // Always returns false, so this component does not defer.
        return false;
    }
}
