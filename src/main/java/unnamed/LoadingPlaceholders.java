/*
 * Composable functions that draw skeleton shapes while content loads. loadingContent is the entry
 * point: it emits a Column holding a Row (chip, SVG placeholder, chip), then an optional extra
 * placeholder, then listPlaceholder's lazy column of skeleton items. Each function opens a restart
 * group and skips its body when the changed flags show unchanged inputs and the composer is
 * skipping. It then registers a lambda that calls the function again with the same arguments on
 * recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

public abstract class LoadingPlaceholders {
    public static final List placeholderCounts = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 2, 1});

    /**
     * Draws one chip skeleton, sized 94 by 34, with padding arguments 0 and 8 applied before the
     * theme placeholder background. The body draws from Modifier.Companion and stores it back into
     * modifier, so the restart lambda receives Modifier.Companion.
     */
    public static final void chipPlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1741807376);
        // OR-ing in 6 marks the modifier parameter as static. With changed = 0, dirty = 6 and
        // dirty & 3 = 2, so the body is skipped when the composer allows it. With changed = 1
        // (forced), dirty & 3 = 3 and the body runs.
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            Modifier companion = Modifier.Companion;
            // The spacing local is read, and getClass() throws if it is null. The chip's size is
            // applied last, after padding and background.
            SkeletonBoxes.SkeletonBox(SizeModifiers.size(BackgroundModifiers.background(PaddingModifiers.padding(companion, 0.0f, 8.0f), ((ThemeColors) composerImpl.consume(ThemeDefaults.colors)).placeholder), 94.0f, 34.0f), composerImpl, 0);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition, and
        // then no restart lambda is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartModifier = modifier;
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // changed | 1 sets the force bit, so the re-run never takes the skip branch.
                chipPlaceholder(restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps Surfaces.surface around the shared placeholder content. Bit 1 of defaults means the
     * caller left the modifier out, and Modifier.Companion is used in its place.
     */
    public static final void surfacePlaceholder(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1897693917);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is treated as static (6). Otherwise the composer compares it: 4 if
        // it changed, 2 if it is the same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        // Example: a supplied, unchanged modifier gives dirty = 2, so the body may skip. A changed
        // one gives 4, dirty & 3 = 0, and the body runs.
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier modifier1 = modifier;
            // Only the modifier's change bits (dirty & 0xe) are forwarded to surface, joined with
            // a fixed flag value.
            Surfaces.surface(modifier1, null, 0L, 0L, 0.0f, 0.0f, null, ChannelFactory.placeholderContent, composerImpl, dirty & 0xe | 0xc00000);
            modifier = modifier1;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartModifier2 = modifier;
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // defaults is passed through unchanged, so the re-run repeats the same default
                // handling.
                surfacePlaceholder(restartModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as chipPlaceholder, but for a 100 by 28 title bar with padding arguments 0
     * and 16. Here size comes before the background, and the restart lambda again receives
     * Modifier.Companion.
     */
    public static final void titlePlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1934017763);
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            Modifier companion = Modifier.Companion;
            SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.padding(companion, 0.0f, 16.0f), 100.0f, 28.0f), ((ThemeColors) composerImpl.consume(ThemeDefaults.colors)).placeholder), composerImpl, 0);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartModifier3 = modifier;
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                titlePlaceholder(restartModifier3, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a lazy column of skeleton rows, padded with arguments 16 and 0. The skip rule is the
     * same as in chipPlaceholder.
     */
    public static final void listPlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-960799293);
        int dirty = changed | 6;
        Modifier scopeModifier;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            scopeModifier = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(scopeModifier, 16.0f, 0.0f);
            // rememberedValue reads this group's next slot, so this read must stay in the same
            // position on every composition.
            Object itemsBlock = composerImpl.rememberedValue();
            if (itemsBlock == Composer.Companion.getEmpty()) {
                // The lazy column item builder is cached in the composer slot so the same lambda
                // survives recomposition.
                // Each id adds two items in order: a spacer first, then an item keyed by that id.
                itemsBlock = (kotlin.jvm.functions.Function1<ConfigStore, kotlin.Unit>) li -> {
                    java.util.Iterator it = SkeletonItems.ids.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        ConfigStore.addItem(li, null, SkeletonLambdas.spacer, 3);
                        SkeletonItemContent gi = new SkeletonItemContent(intValue);
                        ConfigStore.addKeyedItem(li, intValue, new androidx.compose.runtime.internal.ComposableLambda(1356981453, true, gi));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(itemsBlock);
            }
            // The cached items block is the only part of the call that depends on state; the other
            // arguments and flags are constants.
            HelperKt.lazyColumn(padded, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) itemsBlock, composerImpl, 817889280, 382);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the incoming modifier is kept for the restart lambda. The run branch instead
            // passes Modifier.Companion.
            scopeModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartModifier4 = scopeModifier;
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                listPlaceholder(restartModifier4, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Parameter 0 (the flag) uses bits 1 to 3 of changed, and parameter 1 (the modifier) uses bits
     * 4 to 6. Bit 2 of defaults means the modifier was left out.
     */
    public static final void loadingContent(boolean showExtraPlaceholder, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(336411617);
        int dirty;
        // When the caller did not report the flag's state, the composer compares it: 4 if it
        // changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(showExtraPlaceholder) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0x30). Otherwise it is 0x20 if it changed or
            // 16 if it is the same.
            dirty |= 0x30;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty |= (composerImpl.changed(modifier) ? 0x20 : 16);
        }
        // dirty & 19 keeps the force bit plus the "same" bits of both parameters. Example: both
        // unchanged gives 2 | 16, dirty & 19 = 18, and skipping is possible. If the flag changed,
        // 4 replaces 2, dirty & 19 = 16, and the body runs.
        if (((dirty & 19) != 18 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier1 = companion;
            }
            // Column node
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, the composition locals and the materialized caller modifier are
            // gathered before the Column node is started; the column uses Top arrangement and
            // Start alignment.
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later compositions the
            // existing node is reused.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only while inserting or when it differs from the
            // remembered slot value, so unchanged properties are not set again.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnModifier)) { composerImpl.updateRememberedValue(columnModifier); composerImpl.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Row node
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            // The Row gets padding arguments 16 and 0, then a second padding whose last argument
            // is 8; it uses Start arrangement and Top alignment.
            Modifier horizontalPadded = PaddingModifiers.padding(companion, 16.0f, 0.0f);
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier rowModifier = PaddingModifiers.padding(horizontalPadded, 0.0f, 0.0f, 0.0f, 8.0f);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowLocals)) { composerImpl.updateRememberedValue(rowLocals); composerImpl.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composerImpl.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedRowModifier)) { composerImpl.updateRememberedValue(materializedRowModifier); composerImpl.apply(materializedRowModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Row children in order: chip, SVG placeholder, chip.
            LoadingPlaceholders.chipPlaceholder(null, composerImpl, 0);
            SvgBitmapFactory.placeholder(null, composerImpl, 0, 1);
            LoadingPlaceholders.chipPlaceholder(null, composerImpl, 0);
            // Closes only the Row node; the Column stays open for the remaining children.
            composerImpl.endNode();
            // The two branches use replace groups with distinct keys, so the slot table stays
            // aligned when the flag flips between compositions.
            if (showExtraPlaceholder) {
                composerImpl.startReplaceGroup(574867073);
                ExtraPlaceholder.render(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(574918967);
                composerImpl.endReplaceGroup();
            }
            // The skeleton list follows as the Column's last child.
            LoadingPlaceholders.listPlaceholder(null, composerImpl, 0);
            // Closes the Column node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object receives the flag, the resolved modifier (Modifier.Companion when
            // it was defaulted) and the original changed and defaults values.
            recomposeScope.updateScope(new ComposableLambdaWrapper2(showExtraPlaceholder, modifier1, changed, defaults, 1));
        }
    }
}
