/*
 * Re-invokes one of two composables with the captured state and modifier: mode 0 renders the form
 * header and any other mode renders a weighted text row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
    public final int mode;
    public final TextAttribute state;
    public final ComposeModifier modifier;

    public DispatchLambda2(TextAttribute state, ComposeModifier modifier, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposeModifier modifier = this.modifier;
        TextAttribute state = this.state;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                FormScreensKt.renderHeader(state, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            default:
                AppUtils.WeightedTextRow(state, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
