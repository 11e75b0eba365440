/*
 * Listens for configuration-change broadcasts and tells a listener when the orientation moves
 * between portrait and landscape. The cached orientation starts as UNDEFINED and, unlike
 * ConnectivityBroadcast, nothing is reported at construction, so the first broadcast showing
 * portrait or landscape always notifies. register and unregister wrap the Context calls.
 */
package com.zalviria.sdk.coordinator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

public class OrientationBroadcast extends BroadcastReceiver {

    public final OrientationListener orientationListener;
    public Orientation orientation;

    public OrientationBroadcast(OrientationListener orientationListener, Context context) {
        this.orientationListener = orientationListener;
        // UNDEFINED start means the first known orientation counts as a change.
        this.orientation = Orientation.UNDEFINED;
    }

    public static OrientationBroadcast register(
        Context context,
        OrientationListener orientationListener) {
        OrientationBroadcast broadcast = new OrientationBroadcast(orientationListener, context);
        context.registerReceiver(broadcast,
            new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));

        return broadcast;
    }

    public static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(
            "android.intent.action.CONFIGURATION_CHANGED")) {
            // Orientation comes from the current resources, not from the intent.
            int orientation = context.getResources().getConfiguration().orientation;

            // Any value other than portrait or landscape maps to UNDEFINED.
            Orientation newOrientation = Orientation.UNDEFINED;
            switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                newOrientation = Orientation.PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                newOrientation = Orientation.LANDSCAPE;
                break;
            }

            // Example: PORTRAIT then LANDSCAPE notifies once; a second LANDSCAPE broadcast is
            // ignored.
            if (this.orientation != newOrientation) {
                this.orientation = newOrientation;
                this.orientationListener.onOrientationChanged(newOrientation);
            }
        }
    }

    public interface OrientationListener {
        void onOrientationChanged(Orientation orientation);
    }

    public enum Orientation {
        LANDSCAPE, PORTRAIT, UNDEFINED
    }
}
