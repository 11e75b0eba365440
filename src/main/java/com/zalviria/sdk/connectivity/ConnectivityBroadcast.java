/*
 * Tracks network connectivity and tells a listener only when it flips. The constructor reads the
 * current state and reports it at once, so the listener gets one call at registration; onReceive
 * then compares each new reading with the cached value. register and unregister wrap the Context
 * calls for the connectivity action.
 */
package com.zalviria.sdk.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import internal.sdk.core.network.ConnectivityListener;

public class ConnectivityBroadcast extends BroadcastReceiver {

    public final ConnectivityListener listener;
    /**
     * Last value sent to the listener.
     */
    public boolean connected;

    public ConnectivityBroadcast(ConnectivityListener listener ,Context context) {
        this.listener = listener;
        connected = isNetworkConnected(context);
        listener.onConnectivityChanged(connected);
    }

    public static BroadcastReceiver register(Context context, ConnectivityListener listener) {
        BroadcastReceiver broadcast = new ConnectivityBroadcast(listener, context);
        context.registerReceiver(broadcast, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return broadcast;
    }

    public static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * True only when an active network exists and is connected; no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean bCell = false;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null
            && networkInfo.isConnected()) {
            bCell = true;
        }
        return bCell;
    }

    /**
     * Builds text from the intent, its action, component and every extra, or notes there are no
     * extras.
     */
    public final String describeIntent(Intent intent) {
        String log = "action: " + intent
            + intent.getAction()
            + " component: " + intent.getComponent() + " ";
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key: extras.keySet())
                log += "key [" + key + "]: " + extras.get(key);
        }
        else {
            log += " no extras";
        }
        return log;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(
            ConnectivityManager.CONNECTIVITY_ACTION)) {
            describeIntent(intent);

            boolean connected = isNetworkConnected(context);
            // Example: a false-to-true change fires once, and further true broadcasts are ignored
            // until it drops.
            if (this.connected != connected) {
                this.connected = connected;
                this.listener.onConnectivityChanged(connected);
            }
        }
    }

}
