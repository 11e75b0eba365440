/*
 * Compose restart lambda with two constructors: the first sets kind 0 and captures two flags, a
 * function and a modifier for ColorFactory.Content; the second sets kind 1 and captures a flag,
 * two Function0 actions and a second flag for LocationPicker.Content. invoke casts callback and
 * payload back to the types its branch expects, so the pairing each constructor set must be kept.
 */
package unnamed;

public final class ScopedInvoker2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.Function callback;
    public final Object payload;
    public final boolean secondFlag;
    public final int index;

    public ScopedInvoker2(boolean flag, boolean secondFlag, kotlin.jvm.functions.k callback, ComposeModifier modifier, int changed) {
        kind = 0;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.payload = modifier;
        // Keeps the changed bitmask given at construction; invoke reads it to compute the flags
        // passed on.
        this.index = changed;
    }

    public ScopedInvoker2(boolean flag, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 payload, boolean secondFlag, int changed) {
        kind = 1;
        this.flag = flag;
        this.callback = callback;
        this.payload = payload;
        this.secondFlag = secondFlag;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        Object payload = this.payload;
        kotlin.Function callback = this.callback;
        switch (kind) {
            // Handles kind 1, the only non-zero kind either constructor sets.
            default: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 of the captured value before updateChangedFlags; a captured 6 becomes
                // 7.
                int changed = ComposeUtils.updateChangedFlags(index | 1);
                LocationPicker.Content(this.flag, firstAction, secondAction, this.secondFlag, composer, changed);
                return unit;
            }
            case 0: {
                kotlin.jvm.functions.k action = (kotlin.jvm.functions.k) callback;
                ComposeModifier composeModifier = (ComposeModifier) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same bit-0 step as the other branch, so both composables get flags derived from
                // the captured value.
                int changed = ComposeUtils.updateChangedFlags(index | 1);
                ColorFactory.Content(this.flag, this.secondFlag, action, composeModifier, composer, changed);
                return unit;
            }
        }
    }
}
