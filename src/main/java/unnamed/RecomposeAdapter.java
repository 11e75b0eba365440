/*
 * Restart lambda that Compose stores to re-run DensityUtils.styledText with the arguments captured
 * here when its scope is invalidated; the second invoke argument is not used.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class RecomposeAdapter implements kotlin.jvm.functions.Function2 {
    public final AnnotatedText $colors;
    public final kotlin.jvm.functions.Function1 $content;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final Map $modifiers;
    public final ComposeModifier $modifier;
    public final int $padding;
    public final ItemModel $textStyle;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored under the field names as they stand, so the first one, an
     * AnnotatedText, lands in $colors.
     */
    public RecomposeAdapter(AnnotatedText annotatedText, ComposeModifier modifier, ItemModel textStyle, kotlin.jvm.functions.Function1 content, int padding, boolean enabled, int minLines, int maxLines, Map map, int changed, int changed1) {
        this.$colors = annotatedText;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$content = content;
        this.$padding = padding;
        this.$enabled = enabled;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$modifiers = map;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit in the first changed mask, so the re-run recomposes
        // regardless of argument equality; the second mask is refreshed without it.
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int changed1 = ComposeUtils.updateChangedFlags(this.$$changed1);
        DensityUtils.styledText(this.$colors, this.$modifier, this.$textStyle, this.$content, this.$padding, this.$enabled, this.$minLines, this.$maxLines, this.$modifiers, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
