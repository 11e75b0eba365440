package unnamed;

/**
 * Stateless singleton that wraps a modifier with an alignment.
 */
public final class CatchOperator implements LayoutModifier {

    public static final CatchOperator INSTANCE = new CatchOperator();

    @Override
    public final ComposeModifier apply(ComposeModifier wrappedElement, BiasAlignment alignment) {
        return wrappedElement.then(new AlignmentModifier(alignment, false));
    }

    public final ComposeModifier applyFallback(ComposeModifier wrappedElement) {
        BiasAlignment alignment = LogUtil.VEC_CENTER;
        // The fallback always centers and passes true where apply passes false.
        return wrappedElement.then(new AlignmentModifier(alignment, true));
    }

}
