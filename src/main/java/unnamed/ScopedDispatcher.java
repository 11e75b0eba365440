/*
 * Compose restart lambda: when invoked with a composer, it re-runs one of two Content composables
 * with the captured list, action and modifier, choosing UseCaseEvent.Content for kind 0 and
 * BuiltinSerializers.Content for any other kind.
 */
package unnamed;

import java.util.List;

public final class ScopedDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.k action;
    public final ComposeModifier scope;

    public ScopedDispatcher(final List list, final kotlin.jvm.functions.k function, final ComposeModifier composeModifier, final int changedVal, final int kind) {
        this.kind = kind;
        this.items = list;
        this.action = function;
        this.scope = composeModifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            default: {
                final ComposeModifier scope = this.scope;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The constant 1 goes to updateChangedFlags instead of a captured value.
                BuiltinSerializers.Content(this.items, this.action, scope, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                final ComposeModifier scope = this.scope;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                UseCaseEvent.Content(this.items, this.action, scope, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
