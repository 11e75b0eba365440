/*
 * Sink for tagged messages, with separate entries for normal events and errors.
 */
package unnamed;

public interface EventRecorder {
    void recordEvent(String tag, String message);

    void recordError(String tag, String message);
}
