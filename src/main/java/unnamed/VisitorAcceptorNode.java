/*
 * Double dispatch: dispatch hands this node back to the holder's own dispatch method.
 */
package unnamed;

public final class VisitorAcceptorNode extends LinkedTask {
    @Override
    public final void dispatch(MultiTypeHolder multiTypeHolder) {
        multiTypeHolder.dispatch(this);
    }
}
