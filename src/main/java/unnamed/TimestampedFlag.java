/*
 * Immutable FlagEvent that carries a long time value and an enabled flag, both set once in the
 * constructor.
 */
package unnamed;

public final class TimestampedFlag extends FlagEvent {
    public final long timeMillis;
    public final boolean enabled;

    public TimestampedFlag(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
