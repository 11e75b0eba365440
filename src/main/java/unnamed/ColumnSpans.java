/*
 * Creates a ColumnSpanModifier for a positive span; a span of zero or less goes to
 * ThrowHelper.throwIllegalArgument instead.
 */
package unnamed;

public interface ColumnSpans {
    static ComposeModifier columnSpan(int i) {
        if (i > 0) {
            return new ColumnSpanModifier(i);
        }
        ThrowHelper.throwIllegalArgument("columnSpan must be > 0");
        return null;
    }
}
