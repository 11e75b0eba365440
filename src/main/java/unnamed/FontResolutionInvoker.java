/*
 * Deferred action that reads the FontNode's current font resolution state each time it is invoked.
 * If the state is null it fails with an illegal-state error; otherwise it calls getValue on the
 * state and returns Unit.
 */
package unnamed;

public final class FontResolutionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FontNode state;

    public FontResolutionInvoker(FontNode state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FontNode state = this.state;
        switch (kind) {
            case 0:
                {
                    // The state is read at invoke time rather than at construction, so a state set
                    // on the node after this object was built is still found.
                    AccessibilityDelegate current = state.fontResolutionState;
                    if (current == null) {
                        throw IdGenerator2.newIllegalState("Font resolution state is not set.");
                    }
                    current.getValue();
                    return unit;
                }
            default:
                {
                    AccessibilityDelegate current = state.fontResolutionState;
                    if (current == null) {
                        throw IdGenerator2.newIllegalState("Font resolution state is not set.");
                    }
                    current.getValue();
                    return unit;
                }
        }
    }
}
