package unnamed;

/**
 * Immutable holder of a node, its constraints and an enabled flag.
 */
public final class NodeLayoutState {
    public final SemanticsNode first;
    public final Constraints second;
    public final boolean enabled;

    public NodeLayoutState(SemanticsNode node, Constraints constraints, boolean enabled) {
        this.first = node;
        this.second = constraints;
        this.enabled = enabled;
    }
}
