/*
 * Holds one configuration option constant, keyed by a string, with the type
 * CaptureRequestConfigurator.
 */
package unnamed;

public abstract class CameraXConfigHolder {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR = new ConfigOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
