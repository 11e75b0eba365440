/*
 * Holds a value together with a ChannelOps reference; both are set once at construction.
 */
package unnamed;

public final class ValueWithOwner implements ValueHolder {
    public final ChannelOps owner;
    public final Object value;

    public ValueWithOwner(ChannelOps dispatches, Object obj) {
        this.value = obj;
        this.owner = dispatches;
    }
}
