/*
 * Supplies the full key and remote key strings for one ErrorDialogs configuration entry. The
 * static instance field starts out null.
 */
package unnamed;

public final class MemoryCaptureFrequencyFgFlag extends ErrorDialogs {
    public static MemoryCaptureFrequencyFgFlag instance;

    @Override // unnamed.ErrorDialogs
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override // unnamed.ErrorDialogs
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
