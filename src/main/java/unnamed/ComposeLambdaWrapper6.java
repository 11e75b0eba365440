/*
 * Captures the arguments of a composable call so that a later call with a composer and a changed
 * value can repeat it. Each of the two constructors fills the shared fields in its own way and
 * sets kind. invoke casts the generic argument fields back to the types that kind implies. It then
 * forwards them, with the stored flags and changed values, to androidx.compose.material3.e.e for
 * kind 0 or to UiRoomHelpers.RenderWithOptionalFrame otherwise.
 */
package unnamed;

public final class ComposeLambdaWrapper6 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final long delayMillis;
    public final long durationMillis;
    /**
     * Holds the Function0 action for kind 0 and the first string for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object firstArg;
    public final int flags;
    // selects which composable is invoked again on recomposition
    public final int kind;
    public final ComposeModifier modifier;
    /**
     * FieldState for kind 0, the second string for kind 1.
     */
    public final Object secondArg;
    /**
     * ComponentConfig for kind 0, BadgeModel2 for kind 1.
     */
    public final Object thirdArg;
    public final int changed;

    public ComposeLambdaWrapper6(kotlin.jvm.functions.Function0 action, ComposeModifier modifier, FieldState fieldState, long durationMillis, long delayMillis, ComponentConfig config, androidx.compose.runtime.internal.a content, int flags, int changed) {
         kind = 0;
        firstArg = action;
        this.modifier = modifier;
        secondArg = fieldState;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        thirdArg = config;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    public ComposeLambdaWrapper6(long durationMillis, long delayMillis, ComposeModifier modifier, String str, String str2, BadgeModel2 badgeModel2, kotlin.jvm.functions.Function2 content, int flags, int changed) {
         kind = 1;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.modifier = modifier;
        firstArg = str;
        secondArg = str2;
        thirdArg = badgeModel2;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) composerObject;
                ((Integer) changedObject).intValue();
                // The second invoke argument is only unboxed and never used; the stored flags,
                // with bit 1 set, go through ComposeUtils.updateChangedFlags instead.
                int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                Object config = thirdArg;
                // The cast of content holds because the kind 0 constructor only accepts an
                // androidx.compose.runtime.internal.a.
                androidx.compose.material3.e.e((kotlin.jvm.functions.Function0) firstArg, modifier, (FieldState) secondArg, durationMillis, delayMillis, (ComponentConfig) config, (androidx.compose.runtime.internal.a) content, composer, updatedFlags, changed);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 takes this branch; only the second constructor sets kind to
            // 1.
            default:
                ComposerHandle composer2 = (ComposerHandle) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags2 = ComposeUtils.updateChangedFlags(flags | 1);
                UiRoomHelpers.RenderWithOptionalFrame(durationMillis, delayMillis, modifier, (String) firstArg, (String) secondArg, (BadgeModel2) thirdArg, content, composer2, updatedFlags2, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
