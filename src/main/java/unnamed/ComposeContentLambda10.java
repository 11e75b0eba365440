/*
 * Renders, when invoked with a Composer and change flags, a 32 dp filled icon toggle button. The
 * button's content description is the stored string, and its icon is a remembered composable
 * lambda built from the flags and the Animatable. The constructor always sets the selector to 5,
 * the only case invoke handles; any other value returns Unit and composes nothing. The Object
 * fields are cast back to their real types inside invoke, so they must keep the pairing set up in
 * the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLambda10 implements kotlin.jvm.functions.Function2 {
    // selects which composable invoke() calls
    public final int index;
    public final Object text;
    public final Object items;
    public final Object extra;
    public final Object content;
    public final Object onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The String argument is stored in text and the IconToggleButtonColors in extra, and invoke
     * casts them back from those fields, so swapping these assignments would throw
     * ClassCastException.
     */
    public ComposeContentLambda10(final boolean enabled, final kotlin.jvm.functions.Function1 onClick, final androidx.compose.ui.Modifier modifier, final String extra, final androidx.compose.foundation.interaction.MutableInteractionSource items, final androidx.compose.material3.IconToggleButtonColors extra2, final int changedFlags, final androidx.compose.animation.core.Animatable content) {
        this.index = 5;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = extra;
        this.items = items;
        this.extra = extra2;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int index = this.index;
        final int changedFlags = this.changedFlags;
        final Object extra = this.extra;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object onClick = this.onClick;
        final Object content = this.content;
        final Object items = this.items;
        final Object text = this.text;
        switch (index) {
            case 5: {
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) onClick;
                final String s = (String) text;
                final androidx.compose.foundation.interaction.MutableInteractionSource listMarker = (androidx.compose.foundation.interaction.MutableInteractionSource) items;
                final androidx.compose.material3.IconToggleButtonColors buttonStyle = (androidx.compose.material3.IconToggleButtonColors) extra;
                final androidx.compose.animation.core.Animatable animation = (androidx.compose.animation.core.Animatable) content;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                final int intValue = (Integer) o2;
                // Takes the low two bits of the incoming flags, where 2 means nothing changed:
                // flags 2 on a skipping composer take the skipToGroupEnd branch, while flags 3
                // always recompose.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int skipFlag = intValue & 0x1;
                final androidx.compose.runtime.Composer composerImpl = composer;
                if (changed || !composerImpl.getSkipping()) {
                    // The button keeps its size at its centre (wrapContentSize's cached centre
                    // element), 32 dp square.
                    final androidx.compose.ui.Modifier sized = SemanticsTags.size(androidx.compose.foundation.layout.SizeKt.wrapContentSize(this.modifier, androidx.compose.ui.Alignment.Companion.getCenter(), false), 32.0f);
                    // The semantics lambda is remembered in this group's slot and rebuilt only
                    // when the description string changed or the slot is still the DEFAULT_VALUE
                    // sentinel, so recompositions with the same text reuse one instance.
                    final boolean textChanged = composerImpl.changed(s);
                    Object clickCallback = composerImpl.rememberedValue();
                    if (textChanged || clickCallback == DefaultsHolder2.DEFAULT_VALUE) {
                        clickCallback = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, s);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(clickCallback);
                    }
                    // withFocusBorder is applied on top of the sized semantics modifier and gets
                    // the same interaction source that is later handed to the button.
                    final androidx.compose.ui.Modifier withFocusBorder = AppUtils.withFocusBorder(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sized, false, (kotlin.jvm.functions.Function1) clickCallback), listMarker, composerImpl, 48);
                    // Despite the variable name this is a Shape: the full shape of the AppShapes
                    // provided under ThemeDefaults.subtitleStyle.
                    final androidx.compose.ui.graphics.Shape colorScheme = ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).full;
                    // Remembered under a fixed key so the icon lambda keeps its identity across
                    // recompositions; it captures the outer change flags and the Animatable.
                    final kotlin.jvm.functions.Function2 lambda = (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(220243255, true, new ComposableLambdaWrapper5(changedFlags, animation), composerImpl, 54);
                    // The default mask 8 leaves enabled (the false placeholder) at its default, true.
                    androidx.compose.material3.IconButtonKt.FilledIconToggleButton(this.enabled, callback, withFocusBorder, false, colorScheme, buttonStyle, listMarker, lambda, composerImpl, 14155776, 8);
                }
                else {
                    // Nothing relevant changed and skipping is allowed, so the previously emitted
                    // button is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
