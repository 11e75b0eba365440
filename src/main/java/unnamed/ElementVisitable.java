/*
 * Visitor node whose accept hands itself to the holder's dispatch for this type.
 */
package unnamed;

public final class ElementVisitable extends BlockElement
{
    @Override
    public final void accept(final MultiTypeHolder multiTypeHolder) {
        multiTypeHolder.dispatch(this);
    }
}
