/*
 * Runs the given composable content inside composer groups. When the composer returns a scope
 * afterwards, it stores a ComposeContentLambda19 as that scope's recompose block.
 */
package unnamed;

public abstract class ComposeWrapper {
    static {
        LazyInitializer initializer = new LazyInitializer(2);
        new CompositionLocalKey(initializer, 1);
    }

    public static final void ComposeContent(androidx.compose.runtime.internal.a content, km2 composer, int changed) {
        ao5 composerImpl = (ao5) composer;
        composerImpl.c0(442516910);
        if (!composerImpl.R(changed & 1, (changed & 3) != 2)) {
            composerImpl.U();
        } else {
            // empty group followed by the group that runs the content
            composerImpl.a0(1766838549);
            composerImpl.q(false);
            composerImpl.a0(1767392772);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.q(false);
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            // The block captures the same content and changed value that this call received.
            scope.recomposeBlock = new ComposeContentLambda19(content, changed, 7);
        }
    }
}
