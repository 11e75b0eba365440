package unnamed;

/**
 * A modifier node that walks its ancestors for the state key when detached and when applying
 * semantics.
 */
public final class StateNode extends ModifierNode implements SemanticsNodeModifier {
    public ActionDispatcher viewModel;

    @Override
    public final void onDetach() {
        // On detach, each matching ancestor is visited with a new ActionDispatcher(4).
        NodeTraversal.traverseAncestors(this, NodeKeys.stateKey, new ActionDispatcher(4));
    }

    @Override
    public final void applySemantics(ResultCallback callback) {
        NodeTraversal.traverseAncestors(this, NodeKeys.stateKey, new CoordinatesAction(callback, 0));
        // getClass throws when viewModel is null, so it must be set before semantics are applied.
        viewModel.getClass();
    }
}
