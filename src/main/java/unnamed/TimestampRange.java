/*
 * Immutable holder for a start time, an end time and an enabled flag; no ordering between the
 * times is checked.
 */
package unnamed;

public final class TimestampRange {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;

    public TimestampRange(long startTime, long endTime, boolean enabled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }
}
