/*
 * Returns fixed tracker name, type and version values; DeviceProperties builds the user agent from
 * the name and version name.
 */
package com.oblera.pulse.tracker.environment;

public class TrackerProperties {

    public String getName() {
        return "Android Pulse Tracker";
    }

    public String getType() {
        return "Android";
    }

    public int getVersionCode() {
        return 25;
    }

    public String getVersionName() {
        return "8.0.1";
    }
}
