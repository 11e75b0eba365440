/*
 * A StateBase subclass that adds one mutable long timestamp, which starts at 0.
 */
package unnamed;

public final class TimestampedState extends StateBase {
    public long timestamp;
}
