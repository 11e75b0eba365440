/*
 * Captures the arguments of one LinearProgressIndicator call so that composition can run it again:
 * invoke repeats the call with the stored values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {
    public final kotlin.jvm.functions.a action;
    public final ComposeModifier modifier;
    public final long firstColor;
    public final long secondColor;

    public final float size;

    public final Function1 content;

    /**
     * Flags from the original call, reused on every replay.
     */
    public final int changedFlags;

    public ComposableLambdaWrapper4(kotlin.jvm.functions.a action, ComposeModifier composeModifier, long firstColor, long secondColor, float size, Function1 content, int changedFlags) {
        this.action = action;
        this.modifier = composeModifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Bit 1 is forced on in the stored flags before updateChangedFlags; for example, stored 0
        // becomes 1 and then goes through the update.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        CircularIndicatorRenderer.LinearProgressIndicator(this.action, this.modifier, this.firstColor, this.secondColor, this.size, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
