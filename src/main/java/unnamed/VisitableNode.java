package unnamed;

/**
 * Double dispatch: passes itself to the holder so the handler for this exact node type runs.
 */
public final class VisitableNode extends BlockElement {
    @Override
    public final void dispatch(MultiTypeHolder h) {
        h.dispatch(this);
    }
}
