/*
 * Holds a shared default spec and a lookup that returns a node's owner, or throws when the node
 * has none.
 */
package unnamed;

public abstract class LayoutNodeOwners {
    public static final DensityImpl defaultSpec = ComposeHelpers3.unitSize();

    public static final LayoutOwner requireOwner(androidx.compose.ui.node.b node) {
        LayoutOwner owner = node.n;
        if (owner != null) {
            return owner;
        }
        throw SharedUtils.unreachableError("LayoutNode should be attached to an owner");
    }
}
