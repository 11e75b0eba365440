/*
 * Task manager variant that listens for the connectivity broadcast and is chosen below API 26.
 * Each broadcast, whether connectivity was gained or lost, posts a check to the business thread.
 * The check posts the manager's reset only when the active network reports connected, so a
 * broadcast for lost connectivity changes nothing. The reset then retries queued tasks without
 * delay.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

public class NetworkTaskManagerWithReceiver extends NetworkTaskManager {
    /**
     * Kept here as well because the base class's handler field is private.
     */
    private final HandlerWrapper businessThreadHandler;
    private final BroadcastReceiver receiver;
    private final Runnable checkConnectionRunnable;

    public NetworkTaskManagerWithReceiver(
            Context appContext,
            HandlerWrapper businessThreadHandler,
            BackoffStrategy backoffStrategy
    ) {
        super(appContext, businessThreadHandler, backoffStrategy);
        this.businessThreadHandler = businessThreadHandler;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver only schedules a check, and connectivity itself is read on the
                // business thread.
                postCheckConnection();
            }
        };
        this.checkConnectionRunnable = new Runnable() {
            @Override
            public void run() {
                if (isConnected(appContext)) {
                    postConnectionAvailable();
                }
            }
        };
    }

    /**
     * Returns false when the service is null, there is no active network, the network is not
     * connected, or the lookup throws.
     */
    public boolean isConnected(Context appContext) {
        boolean connected = false;
        try {
            Object service = ContextUtils.getSystemService(appContext, Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) service;
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                connected = true;
            }
        } catch (Exception ignored) {
            // Ignore
        }
        return connected;
    }

    @Override
    public void observeNetwork(Context appContext) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The same receiver instance is registered here and is held in a final field.
        ContextUtils.registerReceiver(appContext, this.receiver, intentFilter);
    }

    public void postCheckConnection() {
        businessThreadHandler.post(checkConnectionRunnable);
    }
}
