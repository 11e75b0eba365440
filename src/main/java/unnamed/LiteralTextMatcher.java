/*
 * Wraps literal text that matches no style at all, and toString returns that text unchanged.
 */
package unnamed;

public final class LiteralTextMatcher implements StyleMatcher {
    public final String text;

    public LiteralTextMatcher(String text) {
        this.text = text;
    }

    @Override
    public final boolean matches(SvgStyle style) {
        return false;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
