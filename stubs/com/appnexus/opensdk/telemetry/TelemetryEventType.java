// Stand-in for the AppNexus SDK's telemetry event types, which the registry doesn't serve: the
// kinds of ad telemetry events that the app reports. Only the constants the app names are here.
package com.appnexus.opensdk.telemetry;

public enum TelemetryEventType {
    SDK_INIT,
    AD_SERVER_REQUEST,
    AD_SERVER_REQUEST_FILL,
    AD_SERVER_REQUEST_NO_FILL,
    MEDIATION_AD_SERVER_REQUEST,
    MEDIATION_AD_SERVER_REQUEST_FILL,
    MEDIATION_AD_SERVER_REQUEST_NO_FILL,
    MEDIATION_TIMEOUT,
    IMPRESSION,
    AD_CLICK,
    AD_ERROR,
    IN_BROWSER_EVENT_OPEN,
    IN_BROWSER_EVENT_CLOSE,
    IN_BROWSER_EVENT_ERROR,
    VIDEO_EVENT_FROM_HTML
}
