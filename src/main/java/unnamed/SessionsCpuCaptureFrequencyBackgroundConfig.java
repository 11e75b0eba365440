/*
 * Names the preference key and remote config key for the background CPU capture frequency of
 * sessions, in milliseconds.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyBackgroundConfig extends ErrorDialogs {
    /**
     * Never assigned in this class.
     */
    public static SessionsCpuCaptureFrequencyBackgroundConfig instance;

    @Override
    public final String getPreferenceKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
