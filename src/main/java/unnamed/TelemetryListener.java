/*
 * Receives one telemetry event as its TelemetryEventType together with a HashMap of parameters.
 */
package unnamed;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;

public interface TelemetryListener {
    void onEvent(TelemetryEventType eventType, HashMap params);
}
