/*
 * A base for timestamped nodes chained through next; subclasses supply link and createCopy, and
 * copyWithTimestamp builds a copy carrying a new timestamp.
 */
package unnamed;

public abstract class Prototype {
    public Prototype next;
    public long timestamp;

    public Prototype(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void link(Prototype prototype);

    public abstract Prototype createCopy();

    public Prototype copyWithTimestamp(long timestamp) {
        // Only the copy's timestamp is overwritten, so the receiver keeps its own timestamp.
        Prototype prototype = this.createCopy();
        prototype.timestamp = timestamp;
        return prototype;
    }
}
