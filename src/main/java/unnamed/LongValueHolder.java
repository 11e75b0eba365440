/*
 * A SnapshotRecord subclass carrying one mutable long, count, with no further behavior.
 */
package unnamed;

public final class LongValueHolder extends SnapshotRecord {
    public long count;
}
