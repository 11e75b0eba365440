/*
 * Text node in a linked task chain that holds mutable text.
 */
package unnamed;

public final class TextNode extends LinkedTask {
    public String text;

    /**
     * Double dispatch: the holder's own dispatch method receives this node with its concrete type.
     */
    @Override
    public final void dispatch(MultiTypeHolder multiTypeHolder) {
        multiTypeHolder.dispatch(this);
    }
}
