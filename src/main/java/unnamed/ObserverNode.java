/*
 * Keeps itself in the observers collection of its host FocusRequester while the node is attached.
 * host must be set before attachNode runs.
 */
package unnamed;

public final class ObserverNode extends ModifierNode implements MarkerInterface3 {
    public FocusRequester host;

    @Override
    public final void attachNode() {
        this.host.observers.add(this);
    }

    @Override
    public final void detachNode() {
        // Removes the entry added in attachNode, so the host stops holding this node after detach.
        this.host.observers.remove(this);
    }
}
