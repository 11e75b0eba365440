/*
 * Holds every argument of one call to a material3 internal text field function. When invoked with
 * a Composer, it makes that call again with the same arguments and the given Composer. Its invoke
 * fits a Function2 that takes a Composer and an Integer, so the call can be stored and run again.
 * Only the two flag words are adjusted before each run, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final CharSequence text;
    public final kotlin.jvm.functions.o onValueChange;
    public final Function2 placeholderContent;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 prefixContent;
    public final Function2 suffixContent;
    public final boolean enabled;
    public final Cutout textFieldStyle;
    public final FloatFunctionAdapter leadingColors;
    public final FloatFunctionAdapter trailingColors;
    public final FloatFunctionAdapter errorColors;
    public final kotlin.jvm.functions.k onLayout;
    public final androidx.compose.runtime.internal.a composer;
    public final Function2 supportingContent;
    public final PaddingValuesProvider textStyle;
    /**
     * Raw flag words from the captured call; invoke reprocesses both of them on every run.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(androidx.compose.runtime.internal.a content, CharSequence text, kotlin.jvm.functions.o onValueChange, Function2 placeholderContent, Function2 leadingContent, Function2 trailingContent, Function2 prefixContent, Function2 suffixContent, boolean enabled, Cutout textFieldStyle, FloatFunctionAdapter leadingColors, FloatFunctionAdapter trailingColors, FloatFunctionAdapter errorColors, kotlin.jvm.functions.k onLayout, androidx.compose.runtime.internal.a composer, Function2 supportingContent, PaddingValuesProvider textStyle, int changedFlags, int defaultFlags) {
        this.content = content;
        this.text = text;
        this.onValueChange = onValueChange;
        this.placeholderContent = placeholderContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.enabled = enabled;
        this.textFieldStyle = textFieldStyle;
        this.leadingColors = leadingColors;
        this.trailingColors = trailingColors;
        this.errorColors = errorColors;
        this.onLayout = onLayout;
        this.composer = composer;
        this.supportingContent = supportingContent;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer currentComposer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only cast and otherwise ignored; changedFlags gets its lowest
        // bit set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
        // defaultFlags goes through updateChangedFlags without any bit added.
        int changed1 = ComposeUtils.updateChangedFlags(defaultFlags);
        // Argument order must match the target's parameter list exactly, with the current Composer
        // and the two computed flag words at the end.
        androidx.compose.material3.internal.a.b(content, text, this.onValueChange, placeholderContent, leadingContent, trailingContent, prefixContent, suffixContent, this.enabled, textFieldStyle, leadingColors, trailingColors,
                errorColors, this.onLayout, this.composer, supportingContent, textStyle, currentComposer, changed, changed1);
        return Unit.INSTANCE;
    }
}
