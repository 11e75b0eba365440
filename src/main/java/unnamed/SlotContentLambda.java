/*
 * Composable slot body for a BoxScope that renders ComposeHelpers5.ArticleItem with the captured
 * style and content, aligned inside the box. Kind 0 uses the bare modifier; any other kind adds
 * padding first. The third argument carries change flags, and the body is skipped through
 * skipToGroupEnd when the composer allows it.
 */
package unnamed;

public final class SlotContentLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final FilterTopBannerState $style;
    public final kotlin.jvm.functions.a $content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                boxScope.getClass();
                // When the caller left the bits under mask 6 unset, this records whether the scope
                // changed: 4 when changed, 2 when not.
                if ((intValue & 6) == 0) {
                    intValue = intValue | (((ComposerImpl) composer).changed(boxScope) ? 4 : 2);
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false when the flags masked with 19 equal 18;
                // shouldExecute then decides whether the body runs or is skipped.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ComposeHelpers5.ArticleItem(this.$style, this.$content, BoxScope.alignDefault(boxScope, ModifierCompanion.INSTANCE, 7), composerImpl, FilterTopBannerState.$stable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                boxScope2.getClass();
                if ((intValue & 6) == 0) {
                    intValue = intValue | (((ComposerImpl) composer2).changed(boxScope2) ? 4 : 2);
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ((SyrodorSpacing) composerImpl2.consume(ThemeDefaults.labelStyle)).getClass();
                    ComposeHelpers5.ArticleItem(this.$style, this.$content, BoxScope.alignDefault(boxScope2, DebugClickCounter.padding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 7), composerImpl2, FilterTopBannerState.$stable);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * kind comes last; 0 selects the unpadded layout, and any other value selects the padded one.
     */
    public SlotContentLambda(FilterTopBannerState filterTopBannerState, kotlin.jvm.functions.a content, int kind) {
        this.kind = kind;
        $style = filterTopBannerState;
        $content = content;
    }
}
