/*
 * Composable body that, unless the composer lets it skip, provides an item model to LabelComponent
 * around a lambda rendering ScaffoldInnerContent. The captured enabled flag, leading and trailing
 * content, slot and two colours go unchanged to that inner content.
 */
package unnamed;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function2 $leadingContent;
    public final androidx.compose.runtime.internal.a $slot;
    public final kotlin.jvm.functions.Function2 $trailingContent;
    public final long $valueContentColor;
    public final long $valueDisabledTextColor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and the low two bits of the change flags decide execution; when shouldExecute
        // returns false, the group is skipped with skipToGroupEnd and nothing is emitted.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ItemModel outerModel = ModifierFactory.create(composerImpl, 1);
            ItemModel innerModel = ModifierFactory.create(composerImpl, 9);
            // outerModel (ModifierFactory key 1) is provided to LabelComponent, while the inner
            // lambda, created through MiscUiHelpers.composableLambda with a fixed key, receives
            // innerModel (key 9).
            ProviderComposables.provide(LabelComponent.INSTANCE.provides(outerModel), MiscUiHelpers.composableLambda(969655473, new ScaffoldInnerContent(this.$enabled, this.$leadingContent, this.$slot, this.$trailingContent, innerModel, this.$valueContentColor, this.$valueDisabledTextColor), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ScaffoldContentLambda(boolean enabled, kotlin.jvm.functions.Function2 leadingContent, androidx.compose.runtime.internal.a slot, kotlin.jvm.functions.Function2 trailingContent, long valueContentColor, long valueDisabledTextColor) {
        this.$enabled = enabled;
        this.$leadingContent = leadingContent;
        this.$slot = slot;
        this.$trailingContent = trailingContent;
        this.$valueContentColor = valueContentColor;
        this.$valueDisabledTextColor = valueDisabledTextColor;
    }
}
