/*
 * Function2 that calls one of four preview spacer composables, chosen by kind, with the stored
 * size and modifier, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final int kind;
    public final float size;
    public final ComposeModifier state;

    public ScopedInvoker(float size, ComposeModifier composeModifier, int flags, int kind) {
        this.kind = kind;
        this.size = size;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Unit unit = Unit.INSTANCE;
        ComposeModifier modifier = this.state;
        float size = this.size;
        Composer composer = (Composer)object;
        // Kinds 0 and 2 pass updateChangedFlags(1), while kind 1 and the default pass 7; any kind
        // other than 0, 1 or 2 falls to PreviewSpacer.
        switch(this.kind) {
            case 0: {
                CacheKeys.PreviewSpacerSmall(size, modifier, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 1: {
                AppUtils.PreviewSpacerMedium(size, modifier, composer, ComposeUtils.updateChangedFlags(7));
                break;
            }
            case 2: {
                BuiltinSerializers.PreviewSpacerLarge(size, modifier, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            default: {
                ComposeHelpers4.PreviewSpacer(size, modifier, composer, ComposeUtils.updateChangedFlags(7));
            }
        }
        return unit;
    }
}
