/*
 * Composable lambda that holds a toggle's checked state, change callback, modifier, enabled flag
 * and a LongTuple14, and passes them all to ImageSizeUtils.ToggleContent. The variant field
 * decides how that call is made. Variant 0 reads its flags from the second argument and may skip
 * to the end of the group instead of calling. Variant 1 always calls, with flags from
 * ComposeUtils.flagsFor(1).
 */
package unnamed;

public final class ComposeContentLambda16 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final LongTuple14 longTuple;

    /**
     * Selects variant 1, the path that never skips.
     */
    public ComposeContentLambda16(boolean z, kotlin.jvm.functions.Function1 function1, ComposeModifier composeModifier, boolean z2, LongTuple14 longTuple14, int i) {
        this.variant = 1;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = composeModifier;
        this.enabled = z2;
        this.longTuple = longTuple14;
    }

    /**
     * Selects variant 0, the skippable path that passes flags 0 to ToggleContent.
     */
    public ComposeContentLambda16(boolean z, kotlin.jvm.functions.Function1 function1, ComposeModifier composeModifier, boolean z2, LongTuple14 longTuple14) {
        this.variant = 0;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = composeModifier;
        this.enabled = z2;
        this.longTuple = longTuple14;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ComposeModifier composeModifier = this.modifier;
        boolean z = this.checked;
        kotlin.jvm.functions.Function1 function1 = this.onCheckedChange;
        boolean z2 = this.enabled;
        LongTuple14 longTuple14 = this.longTuple;
        switch (this.variant) {
            case 0: {
                int intValue = (Integer) obj2;
                // Skipping is possible only when the low two bits are exactly binary 10: flags 2
                // or 6 give false here, while flags 0 or 3 give true.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    ImageSizeUtils.ToggleContent(z, function1, composeModifier, z2, longTuple14, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.flagsFor(1);
                ImageSizeUtils.ToggleContent(z, function1, composeModifier, z2, longTuple14, composer2, flags);
                return unit;
            }
        }
    }
}
