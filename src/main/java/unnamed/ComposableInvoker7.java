/*
 * Holds the arguments of a DebugClickCounter.render call so that a composer can run the call
 * again, passing the captured values back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {

    public final boolean enabled;
    public final Function1 content;
    public final ComposeModifier style;
    public final boolean flagD;
    public final boolean flagE;
    public final int changedBits;
    public final int defaultBits;

    public ComposableInvoker7(boolean enabled, Function1 content, ComposeModifier style, boolean flagD, boolean flagE, int changedBits, int defaultBits) {
        this.enabled = enabled;
        this.content = content;
        this.style = style;
        this.flagD = flagD;
        this.flagE = flagE;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The getClass call above makes a null changed argument fail with NullPointerException;
        // otherwise its value is ignored, and changedBits with bit 1 set is passed through
        // updateChangedFlags instead.
        DebugClickCounter.render(this.enabled, this.content, this.style, this.flagD, this.flagE, (Composer) composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
