/*
 * Wraps one of two composable calls as a two-argument function, invoked with a Composer and an
 * int. kind selects which call runs, and both calls receive the stored config and modifier.
 */
package unnamed;

public final class FlowCollectorAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ComposeModifier dispatcher;
    public final ImageConfig store;

    public FlowCollectorAction(ImageConfig imageConfig, ComposeModifier composeModifier, int i, int kind) {
        this.kind = kind;
        this.store = imageConfig;
        this.dispatcher = composeModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                LocationPicker.Content(this.store, this.dispatcher, composer, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 takes this branch, which passes flags built from 7 instead of
            // 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiUtils.LabeledImageRow(this.store, this.dispatcher, composer2, ComposeUtils.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
