/*
 * Block element holding mutable text that hands itself to the visitor's dispatch for type-specific
 * handling.
 */
package unnamed;

public final class TextElement2 extends BlockElement {
    public String text;

    @Override
    public final void accept(MultiTypeHolder2 visitor) {
        visitor.dispatch(this);
    }
}
