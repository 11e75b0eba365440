/*
 * Timed state pairing an enabled flag with a timestamp.
 */
package unnamed;

public final class TimedToggle extends TimedState {
    public final long timestamp;
    public final boolean enabled;

    public TimedToggle(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
