/*
 * Supplies two fixed key strings for one flag through getSubtitle and getHint. The static instance
 * field is never assigned here.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBackgroundFlag extends ErrorDialogs {
    public static SessionsMemoryCaptureFrequencyBackgroundFlag instance;

    @Override
    public final String getSubtitle() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getHint() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
