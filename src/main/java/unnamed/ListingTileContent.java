/*
 * Composable content for a listing tile, drawn in one of two layouts chosen by the constructor
 * used. Variant 0 (text, colour, subtitle, icon) draws a padded, vertically centred row with a
 * weighted title, an optional caption in the secondary text colour and an optional medium trailing
 * icon. Variant 1 (icon, colour, text, trailing icon) draws a size-constrained row: an optional
 * leading extra-large icon, a weighted label and an optional trailing extra-large icon, with both
 * icons tinted by the colour. The subtitle field holds a String in variant 0 and an Integer icon
 * in variant 1, so invoke casts it according to the variant.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingTileContent implements Function2 {
    /**
     * Either 0 or 1, set by the constructor that was called; invoke uses it to pick the branch.
     */
    public final int variant;
    /**
     * Holds a String caption in variant 0 and an Integer trailing icon id in variant 1.
     */
    public final Object subtitle;
    public final Integer icon;
    public final String text;
    /**
     * Packed colour value. It is the title text colour in variant 0 and the tint for both icons in
     * variant 1.
     */
    public final long color;

    /**
     * Variant 1 constructor; the trailing icon is stored in subtitle.
     */
    public ListingTileContent(Integer icon, long color, String text, Integer trailingIcon) {
        this.variant = 1;
        this.icon = icon;
        this.color = color;
        this.text = text;
        this.subtitle = trailingIcon;
    }

    /**
     * Variant 0 constructor; the icon is drawn after the text, not before it.
     */
    public ListingTileContent(String text, long color, String subtitle, Integer icon) {
        this.variant = 0;
        this.text = text;
        this.color = color;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Called by Compose with the composer and a changed bitmask, and always returns Unit.
     */
    @Override
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        Object subtitle = this.subtitle;
        Integer icon = this.icon;
        switch(variant) {
            case 0: {
                String subtitleText = (String) subtitle;
                Composer composerArg = (Composer) object0;
                int changed = (Integer) object1;
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false and changed 3 gives true. composer.R weighs this
                // together with the forced bit to decide whether to run the body or skip it.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.R(forced, shouldCompose)) {
                    ((SyrodorSpacing) composer.j(ThemeDefaults.labelStyle)).getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Padding goes around the whole row, so title, caption and icon share the same
                    // inset.
                    ComposeModifier paddedModifier = DebugClickCounter.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    VerticalBias centerVertically = LogUtil.SCALAR_CENTER;
                    n0b measurePolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    PersistentHashMap2 localMap = composer.l();
                    ComposeModifier materializedModifier = ComposeNodeUtils.materialize(composer, paddedModifier);
                    ComposeConstants.companion.getClass();
                    // Opens the layout node: a new node is created from the factory when T is set,
                    // otherwise the existing node is reused.
                    composer.e0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    // The measure policy, locals and key hash are set and committed before the
                    // modifier is applied.
                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
                    ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
                    ComposeNodeUpdater.commit(composer);
                    ComposeNodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier);
                    // Each a0 group opened in this body is closed by q(false) in the same branch.
                    // The q(true) at the end closes the node opened by e0, so every added group
                    // needs a matching close.
                    composer.a0(-215979581);
                    composer.q(false);
                    // Weight 1 with fill lets the title take all remaining width, which pushes the
                    // caption and icon to the row's end.
                    FloatFlagElement weightModifier = new FloatFlagElement(1.0F, true);
                    CompositionLocalKey typographyKey = ThemeDefaults.bodyStyle;
                    ItemModel titleStyle = ((SyrodorTypography) composer.j(typographyKey)).titleText;
                    // The title uses this object's colour and the typography's title style.
                    LabelComponent.text(this.text, weightModifier, this.color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
                    // Each optional element opens its own keyed group, and the absent case opens
                    // an empty group with a different key. This lets Compose tell the present and
                    // absent cases apart between recompositions.
                    if (subtitleText != null) {
                        composer.a0(-215636473);
                        r9b.c(null, composer, 0, 1);
                        LabelComponent.text(subtitleText, null, ((AppTheme2) composer.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((SyrodorTypography) composer.j(typographyKey)).captionText, composer, 0, 24960, 110586);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-215302045);
                        composer.q(false);
                    }
                    if (icon != null) {
                        composer.a0(-215256785);
                        r9b.c(null, composer, 0, 1);
                        // The icon is drawn at IconSize.MEDIUM in the theme's secondary text
                        // colour, matching the caption.
                        IconComposables.icon(v8b.n(icon, 6, composer), null, SemanticsTags.size(modifierCompanion, IconSize.MEDIUM.getDp_D9Ej5fM()), ((AppTheme2) composer.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textSecondary, composer, 48, 0);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-214930045);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                else {
                    // Skipped: U() keeps what was composed before.
                    composer.U();
                }
                return unit;
            }
            default: {
                // In this variant, subtitle holds the trailing icon id.
                Integer trailingIcon = (Integer) subtitle;
                Composer composerArg = (Composer) object0;
                int changed = (Integer) object1;
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.R(forced, shouldCompose)) {
                    CompositionLocalKey spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composer.j(spacingKey)).getClass();
                    float endPadding;
                    // End padding is 4 when there is a leading icon and 8 without one; start
                    // padding is 8 either way.
                    if (icon != null) {
                        composer.a0(-695042932);
                        ((SyrodorSpacing) composer.j(spacingKey)).getClass();
                        composer.q(false);
                        endPadding = 4.0F;
                    }
                    else {
                        composer.a0(-695041941);
                        ((SyrodorSpacing) composer.j(spacingKey)).getClass();
                        composer.q(false);
                        endPadding = 8.0F;
                    }
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // In order, sizeIn gets a minimum width of 112, a minimum height taken from
                    // the composition local and a maximum width of 280. With no icon, the row gets
                    // 8 of padding on both sides.
                    ComposeModifier sizedModifier = SemanticsTags.sizeIn(DebugClickCounter.paddingRelative(modifierCompanion, 8.0F, 0.0F, endPadding, 0.0F, 10), 112.0F, ((FloatFormatter) composer.j(androidx.compose.material3.h.c)).value, 280.0F, 8);
                    VerticalBias centerVertically = LogUtil.SCALAR_CENTER;
                    ((SyrodorSpacing) composer.j(spacingKey)).getClass();
                    // Children are spaced 8 apart and centred vertically.
                    n0b measurePolicy = CachedStateProvider.rememberState(new SpacedArrangement(8.0F, true, new SharedFunctions(4)), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    PersistentHashMap2 localMap = composer.l();
                    ComposeModifier materializedModifier = ComposeNodeUtils.materialize(composer, sizedModifier);
                    ComposeConstants.companion.getClass();
                    composer.e0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
                    ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
                    ComposeNodeUpdater.commit(composer);
                    ComposeNodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier);
                    long tint = this.color;
                    // The leading icon is drawn only when icon is set, at IconSize.XLARGE and
                    // tinted with color.
                    if (icon != null) {
                        composer.a0(-660656960);
                        IconComposables.icon(v8b.n(icon, 6, composer), null, SemanticsTags.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), tint, composer, 48, 0);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-660384036);
                        composer.q(false);
                    }
                    ((SyrodorSpacing) composer.j(spacingKey)).getClass();
                    // Vertical padding of 8 plus weight 1 with fill lets the label take the space
                    // between the two icons.
                    ComposeModifier textModifier = DebugClickCounter.paddingSymmetric(modifierCompanion, 0.0F, 8.0F, 1).then(new FloatFlagElement(1.0F, true));
                    ItemModel labelStyle = ((SyrodorTypography) composer.j(ThemeDefaults.bodyStyle)).labelText;
                    // The label gets no colour from this object; only the icons use color.
                    LabelComponent.text(this.text, textModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 24960, 110588);
                    if (trailingIcon != null) {
                        composer.a0(-659990305);
                        IconComposables.icon(v8b.n(trailingIcon, 6, composer), null, SemanticsTags.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), tint, composer, 48, 0);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-659716420);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                else {
                    // Skipped: U() keeps the previous composition.
                    composer.U();
                }
                return unit;
            }
        }
    }
}
