// Stand-in for the AppNexus SDK's click-through action, which the registry doesn't serve: what the
// banner does with a click. RETURN_URL hands the click URL to the ad listener.
package com.appnexus.opensdk;

public enum ANClickThroughAction {
    OPEN_SDK_BROWSER,
    OPEN_DEVICE_BROWSER,
    RETURN_URL
}
