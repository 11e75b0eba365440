/*
 * A text child holding raw text, which always reports a null parent and prints as TextChild:
 * 'text'.
 */
package unnamed;

public final class TextChildNode extends SvgDrawable implements TextChildPart {
    public String text;

    @Override
    public final TextMatrixElement getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("TextChild: '"), text, "'");
    }
}
