package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the proxy retention choice in the shared preferences once the
 * operation has succeeded.
 */
public final class ProxyRetentionCallback implements ResultCallback7 {

	public final Context context;
	public final boolean proxyRetention;

	public ProxyRetentionCallback(Context context, boolean proxyRetention) {
		this.context = context;
		this.proxyRetention = proxyRetention;
	}

	@Override
	public void onSuccess(Object result) {
		// Written only on success, so a failed operation leaves the stored proxy_retention value
		// untouched.
		SharedPreferences preferences = HandlerRegistry.getPreferences(context);
		// apply() writes asynchronously, so a read right after may still see the old value in
		// other processes.
		preferences.edit()
				.putBoolean("proxy_retention", proxyRetention)
				.apply();
	}
}
