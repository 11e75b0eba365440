/*
 * Wraps the instance from GPLocationProvider.getInstance so each get() asks it for the current
 * location; if obtaining that instance throws any Throwable, a provider whose get() always returns
 * null is returned instead.
 */
package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.location.Location;

import com.oblera.pulse.tracker.internal.gpservices.GPLocationProvider;

public class LocationProviderFactory {

    public static LocationProvider create(Context context) {
        try {
            final GPLocationProvider provider = GPLocationProvider.getInstance(context);
            return new LocationProvider() {
                @Override
                public Location get() {
                    // Exceptions from getLocation are not caught here.
                    return provider.getLocation();
                }
            };
        }
        catch (Throwable t) {
            // Guarantee graceful fallback.
            return new LocationProvider() {
                @Override
                public Location get() {
                    return null;
                }
            };
        }
    }
}
