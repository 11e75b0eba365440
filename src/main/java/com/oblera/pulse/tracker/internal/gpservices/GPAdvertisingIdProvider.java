package com.oblera.pulse.tracker.internal.gpservices;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * This class retrieves the Google advertising id through Play services.
 */
public class GPAdvertisingIdProvider {

    private final Context context;

    public GPAdvertisingIdProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The advertising id, or null when the user limits ad tracking or Play services can't give it.
     * Blocks: not to be called on the main thread.
     */
    public String retrieveAdvertisingId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null || info.isLimitAdTrackingEnabled()) {
                return null;
            }
            return info.getId();
        } catch (Exception e) {
            return null;
        }
    }
}
