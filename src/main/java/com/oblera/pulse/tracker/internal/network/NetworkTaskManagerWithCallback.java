/*
 * Task manager variant that learns of connectivity through a default-network callback registered
 * with the system connectivity service. Each time a default network becomes available, it posts
 * the manager's reset to the business thread, which retries queued tasks without delay.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

public class NetworkTaskManagerWithCallback extends NetworkTaskManager {
    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkTaskManagerWithCallback(
            Context appContext,
            HandlerWrapper businessThreadHandler,
            BackoffStrategy backoffStrategy
    ) {
        super(appContext, businessThreadHandler, backoffStrategy);
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Only posts work, so the queue is touched on the business thread rather than on
                // the callback's thread.
                postConnectionAvailable();
            }
        };
    }

    @Override
    public void observeNetwork(Context appContext) {
        // A null service, a failed lookup or a failed registration is swallowed. The manager then
        // relies only on its backoff retries.
        try {
            Object service = ContextUtils.getSystemService(appContext, Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) service;
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        } catch (Exception ignored) {
            // Ignore
        }
    }
}
