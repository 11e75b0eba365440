/*
 * Keeps one process-wide copy of the device's latest location, fed by Google Play services' fused
 * location client. The first getInstance call builds the provider from the application context,
 * asks once for the last known fix and subscribes to periodic updates. Both feed one
 * InternalCallbacks object that writes the shared field, and getLocation reads it under the same
 * lock that setLocation takes.
 */
package com.oblera.pulse.tracker.internal.gpservices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.TimeUnit;

/**
 * This class retrieves and stores the device location.
 */
public class GPLocationProvider {

    /**
     * Volatile so the unlocked first read in getInstance sees a fully built provider once another
     * thread has published it.
     */
    private static volatile GPLocationProvider instance;

    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationRequest locationRequest;
    private final InternalCallbacks internalCallbacks;

    /**
     * Latest fix, or null before one arrives or after a callback reports none; only read and
     * written inside the synchronized accessors.
     */
    private Location location;

    private GPLocationProvider(FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
        // Balanced accuracy, asking for a fix about every 60 000 ms but accepting them as often as
        // every 30 000 ms.
        locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(TimeUnit.SECONDS.toMillis(60))
                .setFastestInterval(TimeUnit.SECONDS.toMillis(30));
        internalCallbacks = new InternalCallbacks();
    }

    public static GPLocationProvider getInstance(Context context) {
        // Double locked singleton
        GPLocationProvider result = instance;
        if (result == null) {
            synchronized (GPLocationProvider.class) {
                result = instance;
                if (result == null) {
                    final FusedLocationProviderClient fusedLocationProviderClient =
                            LocationServices.getFusedLocationProviderClient(context.getApplicationContext());

                    result = new GPLocationProvider(fusedLocationProviderClient);
                    // initialize runs before the assignment to instance, so no caller can get the
                    // provider before its location requests are issued.
                    result.initialize();
                    instance = result;
                }
            }
        }

        return result;
    }

    @SuppressLint("MissingPermission") // Any error or exception here is ignored.
    private void initialize() {
        try {
            fusedLocationClient.getLastLocation().addOnSuccessListener(internalCallbacks);
            fusedLocationClient.requestLocationUpdates(locationRequest, internalCallbacks, null);
        } catch (Error | Exception ignored) {
        }
    }

    public synchronized Location getLocation() {
        if (location != null) {
            // Returns a copy, so later updates and any changes made by the caller stay apart.
            return new Location(location);
        } else {
            return null;
        }
    }

    public synchronized void setLocation(Location location) {
        this.location = location;
    }

    public class InternalCallbacks extends LocationCallback implements OnSuccessListener<Location> {

        private InternalCallbacks() {
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result leaves location null, so the stored fix is cleared rather than kept.
            Location location = null;
            if (locationResult != null) {
                location = locationResult.getLastLocation();
            }
            setLocation(location);
        }

        @Override
        public void onSuccess(Location location) {
            // The one-shot last known location may also be null and clears the field too;
            // whichever callback runs last decides the stored value.
            setLocation(location);
        }
    }

}
