/*
 * Compose content lambda for a box scope that draws an aligned, padded surface in the theme's
 * background colour. The surface is filled with a remembered ChipGroupContent built from the
 * stored items, flag and content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WidgetContentLambda implements Function3 {
    public final kotlin.jvm.functions.k content;
    public final List items;
    public final int supportGraphEnabled;

    public WidgetContentLambda(int supportGraphEnabled, List items, kotlin.jvm.functions.k content) {
        this.items = items;
        this.supportGraphEnabled = supportGraphEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // When the caller reported neither the 2 nor the 4 flag, the composer is asked whether the
        // scope changed, and 4 (changed) or 2 (unchanged) is set.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is true unless intValue & 19 is exactly 18; for example, 18 passes
        // false and 2 passes true. When the composer declines, the group is skipped.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            CompositionLocalKey compositionLocalKey = ThemeDefaults.labelStyle;
            composerImpl.consume(compositionLocalKey);
            composerImpl.consume(compositionLocalKey);
            composerImpl.consume(compositionLocalKey);
            // The surface is aligned inside the box, padded with 16, 16, 16 and 0, and coloured
            // from the background of the theme colors read from subtitleStyle.
            Surfaces.surface(BoxScope.align(boxScope, DebugClickCounter.padding(ModifierCompanion.INSTANCE, 16.0f, 16.0f, 16.0f, 0.0f, 8), 7), ThemeColorMapper.toColor(((ThemeColors) composerImpl.consume(ThemeDefaults.subtitleStyle)).background), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(-1573109020, new ChipGroupContent(this.items, this.supportGraphEnabled, this.content, 2), composerImpl), composerImpl, 12582912);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
