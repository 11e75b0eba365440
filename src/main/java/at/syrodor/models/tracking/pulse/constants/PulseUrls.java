/*
 * Singleton holder for the base endpoint address of the pulse tracking data collector.
 */
package at.syrodor.models.tracking.pulse.constants;

public final class PulseUrls {
    public static final PulseUrls INSTANCE = new PulseUrls();
    public static final String PULSE_DATA_COLLECTOR_ENDPOINT = "https://www.marketplace.example/config/pulse/";
}
