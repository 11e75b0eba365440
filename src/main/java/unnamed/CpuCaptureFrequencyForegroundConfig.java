/*
 * Configuration entry for the foreground CPU capture frequency, naming it by its full name and its
 * simple key.
 */
package unnamed;

public final class CpuCaptureFrequencyForegroundConfig extends ErrorDialogs {
    /**
     * Static instance slot; nothing in this class assigns it.
     */
    public static CpuCaptureFrequencyForegroundConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getSimpleKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
