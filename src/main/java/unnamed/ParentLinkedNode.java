/*
 * VolatileValueHolder that also stores a parent holder and returns it from getParent, linking each
 * node to the one above it.
 */
package unnamed;

public final class ParentLinkedNode extends VolatileValueHolder
{
    public final VolatileValueHolder parent;

    @Override // unnamed.MapNode
    public final MapNode getParent() {
        return this.parent;
    }

    public ParentLinkedNode(Object value, int i, VolatileValueHolder parent) {
        super(value, i);
        this.parent = parent;
    }
}
