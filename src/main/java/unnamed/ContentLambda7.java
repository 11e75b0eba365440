/*
 * Captures the arguments of one ButtonComposables.render call and, when invoked with a Composer,
 * repeats that call with those same arguments; the Integer argument is only cast, and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final ComposeModifier modifier;
    public final androidx.compose.runtime.internal.a slot;
    public final kotlin.jvm.functions.o onClick;
    public final float alpha;
    public final IntrinsicSizeMeasurer shape;
    public final ColorSet2 colors;

    public ContentLambda7(androidx.compose.runtime.internal.a content, ComposeModifier modifier, androidx.compose.runtime.internal.a slot, kotlin.jvm.functions.o onClick, float alpha, IntrinsicSizeMeasurer shape, ColorSet2 colorSet, int i) {
        this.content = content;
        this.modifier = modifier;
        this.slot = slot;
        this.onClick = onClick;
        this.alpha = alpha;
        this.shape = shape;
        this.colors = colorSet;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer currentComposer = (Composer) p1;
        ((Integer) p2).getClass();
        // A fixed constant, not a stored value, goes through updateChangedFlags, so every rerun
        // passes the same flags.
        int changed = ComposeUtils.updateChangedFlags(391);
        // Argument order must match render's parameters, with the Composer and the flags last.
        ButtonComposables.render(content, modifier, slot, onClick, alpha, shape, colors, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
