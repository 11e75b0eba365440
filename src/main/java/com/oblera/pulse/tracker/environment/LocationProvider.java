package com.oblera.pulse.tracker.environment;

import android.location.Location;

/**
 * Gives the device's last known location, or null when there is none.
 */
public interface LocationProvider {
    Location get();
}
