/*
 * Holds one mutable char and passes itself to the visitor's dispatch.
 */
package unnamed;

public final class CharVisitable extends AbstractToggleBase {
    public char character;

    @Override
    public final void accept(MultiTypeHolder visitor) {
        visitor.dispatch(this);
    }
}
