/*
 * Wraps each incoming measurer in a new ColorScheme, paired with the stored delegate; base comes
 * first and delegate second. The delegate is read at call time, so a later change affects only
 * wraps made after it.
 */
package unnamed;

public final class NodeWrapper extends WrapperNodeBase {
    public IntrinsicSizeMeasurer delegate;

    @Override
    public final IntrinsicSizeMeasurer wrapNode(IntrinsicSizeMeasurer base) {
        IntrinsicSizeMeasurer wrapper = this.delegate;

        ColorScheme colorScheme = new ColorScheme(base, wrapper);

        return colorScheme;
    }
}
