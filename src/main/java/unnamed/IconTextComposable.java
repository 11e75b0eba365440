/*
 * Compose content lambda that lays out one full-width row with an icon followed by a text label.
 * invoke receives the composer and a change bitmask. It either emits the row node, with its
 * measure policy, locals, key hash and modifier, and then the icon, a spacer and the label as
 * children, or it skips the whole group. The four fields are set at construction and supply the
 * icon, its tint, the label text and the label colour.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextComposable implements Function2 {
    public final ShadowStyle icon;
    public final String label;
    public final long labelColor;
    public final long iconTint;

    public IconTextComposable(ShadowStyle imageVector, long color, String str, long color2) {
        this.icon = imageVector;
        this.iconTint = color;
        this.label = str;
        this.labelColor = color2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer uiComposer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the mask decide skipping. If intValue is 2, changed is false and
        // forceFlag is 0, so shouldCompose may skip; patterns 0, 1 or 3 count as changed.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldCompose(forceFlag, changed)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier fillMaxWidth = SemanticsTags.fillMaxWidth(companion, 1.0f);
            WindowInsetsValue insets = WindowInsetsProvider.of(composer);
            int sides = InsetSides.baseSides | 32;
            // The window-insets padding is applied to the full-width modifier first, and the 16
            // padding is chained after it onto the same modifier.
            ComposeModifier padding = DensityUtils.withInsets(fillMaxWidth, new SidedWindowInsets(insets, sides));
            ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
            ComposeModifier padding2 = DebugClickCounter.padding(padding, 16.0f);
            VerticalAlignment verticalAlignment = LogUtil.SCALAR_CENTER;
            // Row measure policy built from the start horizontal alignment and the centred
            // vertical alignment, with 48 passed as its changed mask.
            MeasurePolicy rowMeasurePolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composer.currentLocals();
            ComposeModifier materializedModifier = ComposeNodeUtils.materialize(composer, padding2);
            LayoutNodeMeasureScopes.companion.getClass();
            // The order is required: start the node, create it when inserting for the first time
            // or reuse the existing one otherwise, then set the measure policy, locals, key hash
            // and modifier before any child is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.S);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, rowMeasurePolicy, NodeSetters.measurePolicy);
            ComposeNodeUpdater.set(composer, currentCompositionLocalScope, NodeSetters.localValues);
            ComposeNodeUpdater.set(composer, Integer.valueOf(hashCode), NodeSetters.keyHash);
            ComposeNodeUpdater.applyKeyHash(composer);
            ComposeNodeUpdater.set(composer, materializedModifier, NodeSetters.modifier);
            ComposeModifier size = SemanticsTags.size(companion, IconSize.XLARGE.getDp_D9Ej5fM());
            // The icon is sized to the XLARGE icon size and drawn with the stored tint.
            ComposeLayouts.IconLabel(this.icon, null, size, this.iconTint, composer, 48, 0);
            ComposeDefaults.spacer(null, composer, 0);
            ItemModel textStyle = ((SyrodorTypography) composer.consume(ThemeDefaults.bodyStyle)).bodyMedium;
            LabelComponent.render(this.label, null, this.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            // Closes the row node started above; the icon, spacer and label emitted before this
            // are its children.
            composer.end(true);
        } else {
            // Nothing relevant changed, so the existing group is kept without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
