/*
 * Draws a surface and its labeled toggle rows with Jetpack Compose. renderSurfaceDefault fills in
 * a default modifier and the defaultColors palette when its defaults mask asks for them, then
 * calls renderSurface. renderSurface lays out a vertically scrolling column with background and
 * padding. renderLabeledToggle draws one selectable row with an optional icon and a text label,
 * taking icon and text colors from the ButtonState2 by selection. Each function records which
 * arguments changed in a bit mask, skips its body when nothing did, and registers a lambda that
 * calls it again with the same arguments on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SurfaceComponents {

    /**
     * Palette used when renderSurfaceDefault's caller asks for default colors; it is built once in
     * the static initializer.
     */
    public static final ButtonState2 defaultColors;

    static {
        WindowDefaults windowDefaults = androidx.compose.ui.window.a.a;
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        SecureFlagPolicy secureFlagPolicy2 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy secureFlagPolicy3 = SecureFlagPolicy.Inherit;
        // packed color values; the last two are the third color at 38% alpha
        defaultColors = new ButtonState2(-4294967296L, -72057594037927936L, -72057594037927936L, Badge.withAlpha(0.38f, -72057594037927936L), Badge.withAlpha(0.38f, -72057594037927936L));
    }

    public static final void renderSurface(ButtonState2 buttonState2, ComposeModifier modifier, androidx.compose.runtime.internal.a content, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-527864079);
        // i2 collects which parameters changed since the last composition
        if ((i & 6) == 0) {
            // Each parameter owns a three-bit slot: buttonState2 at 6, modifier at 48, content at
            // 384. The composer reports 4, 32 or 256 for a changed argument and 2, 16 or 128 for
            // an unchanged one, and a slot the caller already filled is kept.
            i2 = (composerImpl.changed(buttonState2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Masking with 147 keeps bit 0 and the low bit of each slot. The result equals 146 only
        // when bit 0 is clear and all three slots read unchanged, the one case where shouldExecute
        // may skip the body.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            VerticalBias verticalBias = MenuItemDefaults.verticalAlignment;
            RoundedShape shape = RoundedShapes.rounded(4.0f);
            boolean clip;
            // Compares 3.0 with 0.0 and sets clip on a positive result. Clip, or a positive
            // result, adds a ShadowElement with the 4.0 rounded shape to the caller's modifier.
            if (DpComparisons.compare(3.0f, 0.0f) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            // Modifier chain from the inside out: optional shadow, background in containerColor
            // with a rectangle shape, width sized to IntrinsicSize.Max, vertical padding, then
            // vertical scrolling from a remembered scroll state that starts at 0.
            ComposeModifier modifier2 = androidx.compose.foundation.ScrollKt.verticalScroll(DebugClickCounter.padding(FocusUtils.width(ImageSizeUtils.background(DpComparisons.compare(3.0f, 0.0f) <= 0 && !clip ? modifier : modifier.then(new ShadowElement(shape, clip)), buttonState2.containerColor, CoroutineLauncher.rectangleShape), IntrinsicSize.Max), 0.0f, MenuItemDefaults.verticalPadding, 1), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            // Moves content's slot from bits 7-9 to bits 10-12, and content.invoke below shifts it
            // down by 6 into bits 4-6. Example: a changed content, 256, becomes 2048 and then 32.
            int i3 = i2 << 3 & 7168;
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentHashMap2 compositionContext = composerImpl.currentCompositionLocalMap();
            ComposeModifier modifier3 = ModifierMaterializer.materialize(composerImpl, modifier2);
            BackgroundSizeHelper.companion.getClass();
            // Opens the layout node, which is created while the composer is inserting and reused
            // on recomposition. The setters that follow push the measure policy, composition
            // locals, key hash and modifier into it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.setCompositionLocalMap);
            ComposeNodeUpdater.set(composerImpl, Integer.valueOf(hashCode), NodeSetters.setCompositeKeyHash);
            ComposeNodeUpdater.finishUpdate(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifier3, NodeSetters.setModifier);
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, Integer.valueOf(i3 >> 6 & 112 | 6));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.initialize = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                // Setting bit 0 forces the body to run on restart, because the skip test above
                // fails whenever bit 0 is set.
                renderSurface(buttonState2, modifier, content, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void renderSurfaceDefault(ComposeModifier modifier, ButtonState2 buttonState2, kotlin.jvm.functions.k content, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-625529233);
        // i2 is a defaults mask: bit 0 asks for the default modifier, bit 1 for defaultColors.
        int useDefaultModifier = i2 & 1;
        int i3;
        if (useDefaultModifier != 0) {
            // A defaulted argument marks its slot with both bits (6 or 48) instead of asking the
            // composer whether it changed.
            i3 = i | 6;
        } else {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        }
        int useDefaultColors = i2 & 2;
        int i4 = (useDefaultColors != 0 ? i3 | 48 : i3 | (composerImpl.changed(buttonState2) ? 32 : 16)) | (composerImpl.changedInstance(content) ? 256 : 128);
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            // Defaults are substituted only when the body runs; a skipped call leaves the
            // parameters as passed.
            if (useDefaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (useDefaultColors != 0) {
                buttonState2 = SurfaceComponents.defaultColors;
            }
            // Swaps slots to match renderSurface's parameter order: colors at bits 4-6 move down
            // by 3, modifier at bits 1-3 moves up by 3, and content gets 384 because a remembered
            // wrapper lambda replaces it. Example: changed colors 32 becomes 4, and a changed
            // modifier 4 becomes 32.
            SurfaceComponents.renderSurface(buttonState2, modifier, MiscUiHelpers.rememberComposableLambda(-250345048, new ComposeSwitchLambda(10, buttonState2, content), composerImpl), composerImpl, i4 << 3 & 112 | (i4 >> 3 & 14 | 384));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Final copies of the values after defaulting, captured by the restart lambda below.
        ComposeModifier modifier2 = modifier;
        ButtonState2 buttonState22 = buttonState2;
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.initialize = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                // The defaults mask i2 is passed unchanged, so a restart applies the same defaults
                // again.
                renderSurfaceDefault(modifier2, buttonState22, content, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void renderLabeledToggle(String text, boolean selected, ButtonState2 buttonState2, ComposeModifier modifier, kotlin.jvm.functions.o content, kotlin.jvm.functions.a onClick, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2001167027);
        // Six slots here: text 6, selected 48, buttonState2 384, modifier 3072, content 24576 and
        // onClick 196608. Each uses the low bit of its slot for unchanged and the next bit for
        // changed.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedFlag(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(buttonState2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the unchanged bit of all six slots. 74898 is that pattern with bit
        // 0 clear, and only then may the body be skipped.
        if (composerImpl.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            VerticalBias verticalBias = MenuItemDefaults.verticalAlignment;
            float f = MenuItemDefaults.itemSpacing;
            SpacedArrangement arrangement = new SpacedArrangement(f, true, new SharedFunctions(4));
            // the click action is recreated only when selected or onClick changed
            int changedFlags = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 458752) == 131072 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // Comparing with DEFAULT_VALUE also builds the click action when nothing has been
            // remembered yet, even if no flag changed.
            if (changedFlags != 0 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                remembered = new MenuItemClickAction(selected, onClick, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            // The row is selectable with the remembered click action, fills the available width,
            // is bounded by the sizes 112, 48, 280 and 48, and is padded with the item spacing.
            ComposeModifier modifier2 = DebugClickCounter.padding(SemanticsTags.sizeIn(SemanticsTags.fillMaxWidth(CoroutineLauncher.selectable(modifier, selected, text, null, null, (kotlin.jvm.functions.a) remembered, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), f, 0.0f, 2);
            RowMeasurePolicy boxStyleMap = CachedStateProvider.rememberState(arrangement, verticalBias, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentHashMap2 compositionContext = composerImpl.currentCompositionLocalMap();
            ComposeModifier modifier3 = ModifierMaterializer.materialize(composerImpl, modifier2);
            BackgroundSizeHelper.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = androidx.compose.ui.node.b.S;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambda7 composeLambda7 = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, boxStyleMap, composeLambda7);
            ComposeLambda7 composeLambda72 = NodeSetters.setCompositionLocalMap;
            ComposeNodeUpdater.set(composerImpl, compositionContext, composeLambda72);
            Integer hashCodeValue = hashCode;
            ComposeLambda7 composeLambda73 = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(composerImpl, hashCodeValue, composeLambda73);
            ComposeNodeUpdater.finishUpdate(composerImpl);
            ComposeLambda7 composeLambda74 = NodeSetters.setModifier;
            ComposeNodeUpdater.set(composerImpl, modifier3, composeLambda74);
            // Distinct group keys for the null and non-null branches stop the composer from
            // matching an icon subtree against its absence when content switches between the two.
            if (content == null) {
                composerImpl.startReplaceGroup(-1597947094);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1597947093);
                float f5 = MenuItemDefaults.iconPadding;
                ComposeModifier padded = SemanticsTags.padding(ModifierCompanion.INSTANCE, f5, 0.0f, f5, f5, 2);
                MeasurePolicy h = BoxLayout.boxMeasurePolicy(LogUtil.VEC_TOP_LEFT, false);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentHashMap2 compositionContext2 = composerImpl.currentCompositionLocalMap();
                ComposeModifier modifier4 = ModifierMaterializer.materialize(composerImpl, padded);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, h, composeLambda7);
                ComposeNodeUpdater.set(composerImpl, compositionContext2, composeLambda72);
                ShapeUtilsKt.configureAndRegister(hashCode2, composerImpl, composeLambda73, composerImpl);
                ComposeNodeUpdater.set(composerImpl, modifier4, composeLambda74);
                // Icon and text colors each switch with selected, between the selected and
                // unselected fields of buttonState2.
                long iconColor = selected ? buttonState2.selectedIconColor : buttonState2.unselectedIconColor;
                content.invoke(new Badge(iconColor), composerImpl, 0);
                // The first end closes the icon box node, and the second closes the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            long textColor = selected ? buttonState2.selectedTextColor : buttonState2.unselectedTextColor;
            int i12 = MenuItemDefaults.labelTextAlign;
            long j = MenuItemDefaults.labelFontSize;
            UnitInfo orientation = MenuItemDefaults.labelFontWeight;
            long j3 = MenuItemDefaults.labelLineHeight;
            long j2 = MenuItemDefaults.labelLetterSpacing;
            ItemModel style = new ItemModel(textColor, j, orientation, null, null, j2, i12, 0, j3, null, 0, 16613240);
            // Forwards text's own slot (i2 & 14) into the text call's flags.
            TextRenderer.text(text, new FloatFlagElement(1.0f, true), style, null, 0, false, 1, 0, composerImpl, (i2 & 14) | 1572864, 952);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartText = text;
            final var restartSelected = selected;
            final var restartButtonState2 = buttonState2;
            final var restartModifier = modifier;
            final var restartContent = content;
            final var restartOnClick = onClick;
            final int restartChanged = i;
            scope.initialize = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                // Rebuilds the call with the captured arguments and bit 0 set, so the body runs
                // again.
                renderLabeledToggle(restartText, restartSelected, restartButtonState2, restartModifier, restartContent, restartOnClick, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
