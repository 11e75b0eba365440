/*
 * Connectivity tracker that registers its own callback for default-network changes with the system
 * ConnectivityManager. Any exception while getting the service or registering is swallowed, so a
 * failure leaves the monitor without updates instead of crashing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityMonitor extends ConnectivityTracker {

	public final NetworkCallbackHandler networkCallback = new NetworkCallbackHandler(this, 2);

	public ConnectivityMonitor(Context context, AppHelper appHelper, ConnectivityListener listener) {
		super(context, appHelper, listener);
	}

	@Override
	public final void registerNetworkCallback(Context context) {
		try {
			ConnectivityManager connManager;
			try {
				connManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
			} catch (Exception e) {
				connManager = null;
			}

			// A null manager skips registration.
			if (connManager != null) {
				connManager.registerDefaultNetworkCallback(this.networkCallback);
			}
		} catch (Exception e) {
			// Silent failure
		}
	}
}
