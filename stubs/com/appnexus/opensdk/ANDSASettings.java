// Stand-in for the AppNexus SDK's Digital Services Act settings, which the registry doesn't serve: it
// keeps the DSA requirement that the app sets; no ad is requested with it, as there is no ad server.
package com.appnexus.opensdk;

public final class ANDSASettings {
    private static final ANDSASettings INSTANCE = new ANDSASettings();
    private int dsaRequired = -1;

    private ANDSASettings() {
    }

    public static ANDSASettings getInstance() {
        return INSTANCE;
    }

    public ANDSASettings setDSARequired(int dsaRequired) {
        this.dsaRequired = dsaRequired;
        return this;
    }
}
