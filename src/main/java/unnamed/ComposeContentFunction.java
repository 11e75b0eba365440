/*
 * Captures the arguments of one of four composable calls so the call can be replayed later as a
 * (composer, flags) function. Each constructor stores its arguments in the shared slots $arg1 to
 * $arg5, along with the modifier, the enabled flag and two change-flag ints. It also sets classId
 * to 0 through 3 to pick the target. invoke casts the slots back in the order that constructor
 * stored them. Slot order differs per constructor, so any new case must keep its constructor and
 * its invoke branch in step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final int $changed;
    public final int $changedFlags;
    public final boolean $enabled;
    public final ComposeModifier $modifier;
    /**
     * Picks the branch in invoke. 0 is set by the first constructor, 1 by the AnnotatedText one, 2
     * by the String one, and 3 by the ChannelFactory one, which falls to the default branch.
     */
    public final int classId;

    /**
     * classId 0: onAction goes into $arg1, and the other objects fill $arg2 to $arg5 in parameter
     * order.
     */
    public ComposeContentFunction(kotlin.jvm.functions.a onAction, ComposeModifier modifier, boolean enabled, FieldState fieldState, ColorSet colors, PaddingValuesProvider padding, androidx.compose.runtime.internal.a content, int changed, int changedFlags) {
        this.classId = 0;
        this.$arg1 = onAction;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$arg2 = fieldState;
        this.$arg3 = colors;
        this.$arg4 = padding;
        this.$arg5 = content;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Sets bit 0 of the stored flags before they are recomputed. For example, a stored 4
        // becomes 5 before the call to updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.$changed | 1);
        switch (this.classId) {
            case 0:
                androidx.compose.material3.e.n((kotlin.jvm.functions.a) this.$arg1, this.$modifier, this.$enabled, (FieldState) this.$arg2, (ColorSet) this.$arg3, (PaddingValuesProvider) this.$arg4, (androidx.compose.runtime.internal.a) this.$arg5, composer, changed, this.$changedFlags);
                break;
            case 1:
                ActionComposables.ActionRow((AnnotatedText) this.$arg1, this.$enabled, (kotlin.jvm.functions.k) this.$arg2, this.$modifier, (String) this.$arg3, (String) this.$arg4, (CheckboxFilterImageConfig) this.$arg5, composer, changed, this.$changedFlags);
                break;
            case 2:
                // The String constructor stored text in $arg2 and onAction in $arg1, so these
                // casts put them back in the target's parameter order.
                InputFieldComposables.InputField((String) this.$arg2, this.$enabled, (kotlin.jvm.functions.a) this.$arg1, (String) this.$arg3, (kotlin.jvm.functions.a) this.$arg4, this.$modifier, (String) this.$arg5, composer, changed, this.$changedFlags);
                break;
            default:
                // Reached only for classId 3, because the other constructors set 0, 1 or 2.
                HandlerRegistry.register((ChannelFactory) this.$arg2, this.$enabled, (kotlin.jvm.functions.a) this.$arg1, (kotlin.jvm.functions.a) this.$arg3, (kotlin.jvm.functions.k) this.$arg4, (kotlin.jvm.functions.a) this.$arg5, this.$modifier, composer, changed, this.$changedFlags);
        }
        return unit;
    }

    /**
     * classId 2: text is stored in $arg2 and onAction in $arg1, the reverse of their parameter
     * order.
     */
    public ComposeContentFunction(String text, boolean enabled, kotlin.jvm.functions.a onAction, String secondText, kotlin.jvm.functions.a onSecondAction, ComposeModifier modifier, String thirdText, int changed, int changedFlags) {
        this.classId = 2;
        this.$arg2 = text;
        this.$enabled = enabled;
        this.$arg1 = onAction;
        this.$arg3 = secondText;
        this.$arg4 = onSecondAction;
        this.$modifier = modifier;
        this.$arg5 = thirdText;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }

    /**
     * classId 3: the ChannelFactory goes into $arg2 and onAction into $arg1, and the default
     * branch of invoke reads them back that way.
     */
    public ComposeContentFunction(ChannelFactory channelFactory, boolean enabled, kotlin.jvm.functions.a onAction, kotlin.jvm.functions.a onSecondAction, kotlin.jvm.functions.k onValue, kotlin.jvm.functions.a onThirdAction, ComposeModifier modifier, int changed, int changedFlags) {
        this.classId = 3;
        this.$arg2 = channelFactory;
        this.$enabled = enabled;
        this.$arg1 = onAction;
        this.$arg3 = onSecondAction;
        this.$arg4 = onValue;
        this.$arg5 = onThirdAction;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }

    /**
     * classId 1: the stored order matches the parameter order, with text first in $arg1.
     */
    public ComposeContentFunction(AnnotatedText text, boolean enabled, kotlin.jvm.functions.k onValue, ComposeModifier modifier, String firstText, String secondText, CheckboxFilterImageConfig imageConfig, int changed, int changedFlags) {
        this.classId = 1;
        this.$arg1 = text;
        this.$enabled = enabled;
        this.$arg2 = onValue;
        this.$modifier = modifier;
        this.$arg3 = firstText;
        this.$arg4 = secondText;
        this.$arg5 = imageConfig;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }
}
