/*
 * Captures every argument of a Slider call so the call can be replayed later as a two-argument
 * function of a Composer and an Integer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSliderLambda implements Function2 {
    public final float strokeWidth;
    public final Function1 onValueChange;
    public final Modifier2 colors;
    public final kotlin.ranges.c range;
    public final int steps;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final int changed;

    public ComposableSliderLambda(float strokeWidth, Function1 onValueChange, Modifier2 colors, kotlin.ranges.c range, int steps, boolean enabled, String label, String hint, int changed) {
        this.strokeWidth = strokeWidth;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.range = range;
        this.steps = steps;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before the flags pass through updateChangedFlags, so saved
        // flags of 6 become 7 here.
        ComposeFunctions1.Slider(this.strokeWidth, this.onValueChange, this.colors, this.range, this.steps, this.enabled, this.label, this.hint, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
