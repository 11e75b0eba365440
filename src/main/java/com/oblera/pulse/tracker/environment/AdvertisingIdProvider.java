package com.oblera.pulse.tracker.environment;

/**
 * Gives the device's advertising id, or null when there is none.
 */
public interface AdvertisingIdProvider {
    String get();
}
