/*
 * ThreadRecord subclass that forwards creation time, flags, identifier and trace state unchanged
 * to its parent.
 */
package unnamed;

public final class TimedEvent extends ThreadRecord {
    public TimedEvent(long timeCreatedNative, long flags, String identifier, ThreadTraceState threadTraceState) {
        super(timeCreatedNative, flags, identifier, threadTraceState);
    }
}
