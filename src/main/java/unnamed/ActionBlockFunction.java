/*
 * Wraps a call to ColorFactory.ActionBlock as a two-argument function. It holds the six arguments
 * captured at construction and passes them again, with the given composer, each time it is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBlockFunction implements Function2 {
    public final Function1 action;
    public final boolean showIcon;
    public final boolean showLabel;
    public final boolean showBadge;
    public final Modifier2 scope;
    public final int flags;

    public ActionBlockFunction(
            Function1 action,
            boolean z,
            boolean z2,
            boolean z3,
            Modifier2 modifier2,
            int i) {
        this.action = action;
        this.showIcon = z;
        this.showLabel = z2;
        this.showBadge = z3;
        this.scope = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The incoming second argument is only null-checked and never used. Instead, the stored
        // flags with the lowest bit set are passed through updateChangedFlags, and the result
        // becomes the changed-flag argument.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ColorFactory.ActionBlock(
                this.action,
                this.showIcon,
                this.showLabel,
                this.showBadge,
                this.scope,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
