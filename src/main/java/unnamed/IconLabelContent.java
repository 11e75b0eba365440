/*
 * Draws one list row as a Compose function of a composer and change flags: an outer row holds a
 * weighted column and a trailing icon. The column holds a title row (title plus optional caption)
 * and, below it, an optional subtitle. The fields captured at construction decide every branch.
 * large picks the chevron icon that uses onClick and drops the end padding; enabled dims the title
 * and gates the caption and the tints; emphasized picks the title style; useThemeTint picks the
 * small icon's tint.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class IconLabelContent implements kotlin.jvm.functions.n {
    public final boolean large;
    public final boolean enabled;
    public final kotlin.jvm.functions.a onClick;
    public final boolean useThemeTint;
    public final boolean hasSubtitle;
    public final String subtitle;
    public final boolean emphasized;
    public final String title;
    public final String caption;

    public IconLabelContent(boolean large, boolean enabled, kotlin.jvm.functions.a onClick, boolean useThemeTint, boolean hasSubtitle, String subtitle, boolean emphasized, String title, String caption) {
        this.large = large;
        this.enabled = enabled;
        this.onClick = onClick;
        this.useThemeTint = useThemeTint;
        this.hasSubtitle = hasSubtitle;
        this.subtitle = subtitle;
        this.emphasized = emphasized;
        this.title = title;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        km2 composer = (km2) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether the body runs: changed = 2 gives (2 & 3) = 2
        // and shouldCompose false, while 0 or 3 give true. Bit 1 is passed separately as
        // forceFlag. When R returns false, the else branch at the end runs and none of the layout
        // below is emitted.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ao5 composerImpl = (ao5) composer;
        if (composerImpl.R(forceFlag, shouldCompose)) {
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            boolean large = this.large;
            float endPadding;
            // Both branches set only endPadding, 0 when large and 16 otherwise, and each uses its
            // own group key.
            if (large) {
                composerImpl.a0(1521347182);
                composerImpl.q(false);
                endPadding = 0.0f;
            } else {
                HashCodeUtil.startAndEndGroup(composerImpl, 1521348173, composerImpl, false);
                endPadding = 16.0f;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Only the third padding value varies; the other three are fixed at 16.
            ComposeModifier paddedModifier = ds5.L(modifierCompanion, 16.0f, 16.0f, endPadding, 16.0f);
            VerticalBias verticalCenter = ViewHelper2.SCALAR_CENTER;
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            // Outer row: children spaced 8 apart and centred vertically.
            n0b rowMeasurePolicy = CachedStateProvider.rememberState(new SpacedArrangement(8.0f, true, new SharedFunctions(4)), verticalCenter, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 currentCompositionLocalMap = composerImpl.l();
            ComposeModifier materializePreflight = ComposeNodeUtils.materialize(composerImpl, paddedModifier);
            ComposeConstants.k0.getClass();
            // First of three node emits (outer row here, then the weighted column, then the title
            // row), each following the same sequence. The three q(true) calls further down balance
            // them in reverse order, so adding or removing a layout needs the matching call.
            composerImpl.e0();
            boolean inserting = composerImpl.T;
            FactoryPair factoryPair = androidx.compose.ui.node.b.S;
            if (inserting) {
                composerImpl.k(factoryPair);
            } else {
                composerImpl.n0();
            }
            ComposeLambda7 composeLambda7 = NodeSetters.m;
            // At every emit the four setters run in the same order: measure policy,
            // composition-local map, key hash, then the materialized modifier.
            ComposeNodeUpdater.set(composerImpl, rowMeasurePolicy, composeLambda7);
            ComposeLambda7 composeLambda72 = NodeSetters.l;
            ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, composeLambda72);
            Integer keyHash = compositeKeyHash;
            ComposeLambda7 composeLambda73 = NodeSetters.n;
            ComposeNodeUpdater.set(composerImpl, keyHash, composeLambda73);
            ComposeNodeUpdater.updateKeyHash(composerImpl);
            ComposeLambda7 composeLambda74 = NodeSetters.k;
            ComposeNodeUpdater.set(composerImpl, materializePreflight, composeLambda74);
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                PreconditionChecks.a("invalid weight; must be greater than zero");
            }
            // For the constant 1.0 the positive-weight check passes and the Float.MAX_VALUE clamp
            // leaves the value unchanged, so this element carries weight 1.0. The same holds for
            // the title's element built below.
            FloatFlagElement floatFlagElement = new FloatFlagElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight), true);
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            // Column inside the row: children spaced 8 apart and aligned to the start.
            MeasurePolicyNode columnMeasurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new SharedFunctions(4)), ViewHelper2.OFFSET_START, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.U);
            PersistentHashMap2 currentCompositionLocalMap2 = composerImpl.l();
            ComposeModifier materializePreflight2 = ComposeNodeUtils.materialize(composerImpl, floatFlagElement);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(factoryPair);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, columnMeasurePolicy, composeLambda7);
            ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap2, composeLambda72);
            HashUtils.setKeyHash(compositeKeyHash2, composerImpl, composeLambda73, composerImpl);
            ComposeNodeUpdater.set(composerImpl, materializePreflight2, composeLambda74);
            ConversationTypeConverter.getThemeColors(composerImpl).getClass();
            n0b titleRowMeasurePolicy = CachedStateProvider.rememberState(new SpacedArrangement(8.0f, true, new SharedFunctions(4)), verticalCenter, composerImpl, 48);
            int compositeKeyHash3 = Long.hashCode(composerImpl.U);
            PersistentHashMap2 currentCompositionLocalMap3 = composerImpl.l();
            ComposeModifier materializeModifier = ComposeNodeUtils.materialize(composerImpl, modifierCompanion);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(factoryPair);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, titleRowMeasurePolicy, composeLambda7);
            ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap3, composeLambda72);
            HashUtils.setKeyHash(compositeKeyHash3, composerImpl, composeLambda73, composerImpl);
            ComposeNodeUpdater.set(composerImpl, materializeModifier, composeLambda74);
            if (!(1.0f > 0.0d)) {
                PreconditionChecks.a("invalid weight; must be greater than zero");
            }
            FloatFlagElement floatFlagElement2 = new FloatFlagElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true);
            boolean z = this.emphasized;
            ItemModel textStyle;
            // emphasized selects theme text style l; otherwise the title uses style m.
            if (z) {
                composerImpl.a0(950110334);
                textStyle = ConversationTypeConverter.getThemeTextStyles(composerImpl).l;
                composerImpl.q(false);
            } else {
                if (z) {
                    throw LogUtil.v(composerImpl, 950107955, false);
                }
                composerImpl.a0(950113013);
                textStyle = ConversationTypeConverter.getThemeTextStyles(composerImpl).m;
                composerImpl.q(false);
            }
            boolean z2 = this.enabled;
            long j;
            // Title colour: the overlay style's colour q, unchanged when enabled and at alpha 0.38
            // when disabled.
            if (!z2) {
                composerImpl.a0(-394472725);
                j = Badge.withAlpha(0.38f, ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).a.q);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-394470743);
                j = ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).a.q;
                composerImpl.q(false);
            }
            LabelComponent.draw(this.title, floatFlagElement2, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110584);
            String caption;
            // The caption is drawn only when the row is enabled, caption is non-null and
            // kotlin.text.l.Z(caption) is false. A disabled row never shows it, whatever its text.
            if (z2 && (caption = this.caption) != null && !kotlin.text.l.Z(caption)) {
                composerImpl.a0(-610925055);
                ItemModel itemModel = ConversationTypeConverter.getThemeTextStyles(composerImpl).o;
                LabelComponent.draw(caption, null, ConversationTypeConverter.getThemeColorScheme(composerImpl).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, itemModel, composerImpl, 0, 24960, 110586);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-610573608);
                composerImpl.q(false);
            }
            // Closes the title row; the subtitle below becomes the column's second child.
            composerImpl.q(true);
            if (this.hasSubtitle) {
                composerImpl.a0(1284526907);
                // The subtitle style depends on enabled, and the text spans the full column width
                // through SemanticsTags.d(..., 1.0f). hasSubtitle alone decides whether it is
                // drawn; the subtitle string itself is not checked.
                ItemModel subtitleStyle = NodeSetters.B(z2, true, composerImpl);
                ComposeModifier fullWidth = SemanticsTags.d(modifierCompanion, 1.0f);
                LabelComponent.draw(this.subtitle, fullWidth, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 131068);
                composerImpl.q(false);
            } else {
                composerImpl.a0(1284853244);
                composerImpl.q(false);
            }
            // Closes the column; the icon that follows is the outer row's last child.
            composerImpl.q(true);
            // Only the large variant receives onClick: it draws a chevron icon with a string
            // resource as its description and passes enabled through. The small variant draws a
            // vector image sized IconSize.LARGE with no click handler.
            if (large) {
                composerImpl.a0(689101131);
                long iconTint = NodeSetters.C(z2, composerImpl);
                String stringResource = UiHelpers.getStringResource(composerImpl, R.string.view_agency_info_description);
                IconSize size = IconSize.LARGE;
                IconContentKt.drawIcon(R.drawable.ic_button_chevron_right, iconTint, stringResource, this.onClick, size, null, z2, composerImpl, 24576, 32);
                composerImpl.q(false);
            } else {
                composerImpl.a0(689559683);
                ShadowStyle loadImageVector = ViewHelper.loadImageVector(2131230947, 6, composerImpl);
                ComposeModifier iconModifier = SemanticsTags.i(modifierCompanion, IconSize.LARGE.getDp_D9Ej5fM());
                long tint;
                // useThemeTint takes theme colour w regardless of enabled. Otherwise the tint
                // follows enabled through NodeSetters.C, the same source the large icon uses.
                if (this.useThemeTint) {
                    composerImpl.a0(689825663);
                    tint = ConversationTypeConverter.getThemeColorScheme(composerImpl).w;
                    composerImpl.q(false);
                } else {
                    composerImpl.a0(689914230);
                    tint = NodeSetters.C(z2, composerImpl);
                    composerImpl.q(false);
                }
                TouchEventScope.IconLabel(loadImageVector, null, iconModifier, tint, composerImpl, 48, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            // Taken when the check at the top fails; nothing of the row is emitted.
            composerImpl.U();
        }
        return kotlin.v.a;
    }
}
