/*
 * Function2 holding an action callback, a PrivacyOptOutScreenState, a modifier and changed flags,
 * used to call one of two KeyboardUtils composables again with a given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final PrivacyOptOutScreenState state;
    public final UiModifier modifier;
    public final int changedFlags;

    /**
     * Arguments come in a different order from the fields: callback, state, modifier, flags, then
     * kind.
     */
    public ContentLambda(Function1 kVar, PrivacyOptOutScreenState privacyOptOutScreenState, UiModifier modifier, int i, int kind) {
        this.kind = kind;
        this.onAction = kVar;
        this.state = privacyOptOutScreenState;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        // kind 0 runs OptOutContent and any other value runs OptOutScreen, each with changedFlags
        // | 1 passed through updateChangedFlags.
        switch (this.kind) {
            case 0:
                KeyboardUtils.OptOutContent(this.onAction, this.state, this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                KeyboardUtils.OptOutScreen(this.onAction, this.state, this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
