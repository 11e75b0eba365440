/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * composer. Kind 0 draws an icon button through the stored SharedInstances2, and kind 1 renders
 * through WorkTimeCalculator. The slots first to third are untyped, and their meaning depends on
 * kind. The second invoke argument must be an Integer, but its value is ignored.
 */
package unnamed;

public final class ComposeLambdaWithArgs implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final ComposeModifier modifier;
    public final int changed;
    /**
     * Long value forwarded unchanged, as the second argument of drawIconButton or the fourth of
     * render.
     */
    public final long timestamp;
    // selects which composable is invoked again
    public final int kind;

    public ComposeLambdaWithArgs(SharedInstances2 sharedInstances2, long timestamp, kotlin.jvm.functions.a clickAction, ComposeModifier modifier, androidx.compose.runtime.internal.a content, int changed) {
        this.kind = 0;
        this.first = sharedInstances2;
        this.timestamp = timestamp;
        this.second = clickAction;
        this.modifier = modifier;
        this.third = content;
        this.changed = changed;
    }

    public ComposeLambdaWithArgs(String str, String str2, Integer num, long timestamp, ComposeModifier modifier, int changed) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = num;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SharedInstances2 sharedInstances2 = (SharedInstances2) this.first;
                kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a) this.second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.third;
                ((Integer) changedArg).intValue();
                // drawIconButton takes the updated flags first and the click action last, unlike
                // the order in which the constructor stored them. changed 2 is passed on as 3
                // before updateChangedFlags.
                sharedInstances2.drawIconButton(ComposeUtils.updateChangedFlags(this.changed | 1), this.timestamp, (km2) composer, this.modifier, content, clickAction);
                return unit;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Integer num = (Integer) this.third;
                ((Integer) changedArg).intValue();
                WorkTimeCalculator.render(str, str2, num, this.timestamp, this.modifier, (km2) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
