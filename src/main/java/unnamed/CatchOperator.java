package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stateless singleton that wraps a modifier with an alignment.
 */
public final class CatchOperator implements LayoutModifier {

    public static final CatchOperator INSTANCE = new CatchOperator();

    @Override
    public final Modifier apply(Modifier wrappedElement, BiasAlignment alignment) {
        return wrappedElement.then(new AlignmentModifier(alignment, false));
    }

    public final Modifier applyFallback(Modifier wrappedElement) {
        BiasAlignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // The fallback always centers and passes true where apply passes false.
        return wrappedElement.then(new AlignmentModifier(alignment, true));
    }

}
