/*
 * Config entry for a session sampling rate setting, read under the key
 * "sessions_sampling_percentage"; the static instance starts as null.
 */
package unnamed;

public final class SessionSamplingRateConfig extends ConfigEntry {
    public static SessionSamplingRateConfig instance = null;

    @Override // unnamed.ConfigEntry
    public final String getName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override // unnamed.ConfigEntry
    public final String getKey() {
        return "sessions_sampling_percentage";
    }
}
