// Stand-in for the AppNexus SDK's global settings, which the registry doesn't serve: it keeps what the
// app sets; no ad is requested with them, as there is no ad server.
package com.appnexus.opensdk;

public final class SDKSettings {
    private static boolean bannerOptimization;
    private static boolean testMode;
    private static boolean omEnabled = true;

    private SDKSettings() {
    }

    public static void enableBannerOptimization(boolean enabled) {
        bannerOptimization = enabled;
    }

    public static void enableTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setOMEnabled(boolean enabled) {
        omEnabled = enabled;
    }
}
