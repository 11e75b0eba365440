package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Stateless singleton that wraps a modifier with an alignment: Compose's BoxScope, through the served
 * BoxScopeInstance.
 */
public final class CatchOperator {

    public static final CatchOperator INSTANCE = new CatchOperator();

    public final Modifier apply(Modifier wrappedElement, androidx.compose.ui.Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(wrappedElement, alignment);
    }

    public final Modifier applyFallback(Modifier wrappedElement) {
        // The fallback always centers and fills the parent's size (BoxScope's matchParentSize).
        return BoxScopeInstance.INSTANCE.matchParentSize(wrappedElement);
    }

}
