/*
 * Modifier node that forwards each change notification to listener unless suppressed is set; it
 * reports a shared key and asks for auto-invalidation.
 */
package unnamed;

public final class SuppressibleObserver extends ModifierNode implements FocusAwareNode, SemanticsModifierNode {

    public boolean suppressed;
    public kotlin.jvm.functions.Function1 listener;

    @Override
    public final Object getKey() {
        return StaticHelpers.KEY;
    }

    @Override
    public final boolean autoInvalidates() {
        return true;
    }

    @Override
    public final void onChanged(ResultCallback4 resultCallback4) {
        if (!this.suppressed) {
            // listener must be set before the first change arrives while suppressed is false.
            this.listener.invoke(resultCallback4);
        }
    }
}
