/*
 * Composable screen pieces for a chat image gallery, built on the Compose runtime by hand.
 * GalleryScreen keeps two remembered states, whether the controls are visible and the current page
 * index. It hands both to a scaffold whose top bar and content slots share them. GalleryContent
 * draws the caption panel and a thumbnail strip. GalleryPager pages through zoomable images and
 * reports page changes. SystemBarsEffect switches the host window's bars to a dark appearance
 * while the screen is composed. Every function follows the same protocol: open a restart group,
 * compute change bits, run or skip the body, then register a restart lambda that calls the
 * function again.
 */
package at.syrodor.chat.features.gallery;

import unnamed.BackgroundModifiers;
import unnamed.ColorUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.view.View;
import android.view.Window;


import at.syrodor.designsystem.icon.IconSize;


import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionMapper2;
import unnamed.AnimationSpecs;
import unnamed.AppTheme2;
import unnamed.BitmapUtilsKt;
import unnamed.CallbackAdapter;
import unnamed.ColorSetFactory;
import unnamed.ComposeNodeUtils;
import unnamed.ConsumerInvoker;
import unnamed.CommonUtils;
import unnamed.CoroutineLauncher;
import unnamed.IconButtons;
import unnamed.LabelComponent;
import unnamed.DebugClickCounter;
import unnamed.DefaultExpressions;
import unnamed.DensityUtils;
import unnamed.FlexAlignment;
import unnamed.ComposeValueBoxes;
import unnamed.GeneralUtils;
import unnamed.ListSupplier2;
import unnamed.NetworkDefaults;
import unnamed.OptionalContent;
import unnamed.PageIndicatorLabel;
import unnamed.SemanticsTags;
import unnamed.SpacedArrangement;
import unnamed.ThemeColors;
import unnamed.ThemeDefaults;
import unnamed.UiHelpers;
import unnamed.VerticalBias;
import unnamed.SyrodorSpacing;
import unnamed.SyrodorTypography;

/**
 * Holder of static composable functions; it has no state of its own, and every value that lasts
 * between compositions lives in the composer's remembered slots.
 */
public abstract class ChatGalleryComposeScreenKt {
    /**
     * Entry composable. pages and onClose must be non-null, because the getClass calls throw on
     * null before any group is opened; title, subtitle and modifier may be null.
     */
    public static final void GalleryScreen(List pages, String title, String subtitle, Function0 onClose, Modifier modifier, int initialPage, Composer composer, int changed) {
        pages.getClass();
        onClose.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1916003898);
        // Each parameter takes a three-bit slot in dirty, 4 meaning the composer saw a change and
        // 2 meaning it did not, shifted by three bits per parameter: pages 4/2, title 32/16,
        // subtitle 256/128, onClose 2048/1024, modifier 16384/8192, initialPage 131072/65536.
        int dirty = changed | (composerImpl.changed(pages) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changed(initialPage) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the low bit of each "unchanged" marker, and 74898 is 0x12492,
        // that mask without bit 0. The body is therefore skipped only when the composer is
        // skipping, bit 0 (forced) is clear and all six parameters reported unchanged. For
        // example, six unchanged parameters give 2|16|128|1024|8192|65536 = 74898, so the body is
        // skipped.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            Object visibleValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleValue == empty) {
                // Controls start visible; this state has no keys, so it survives every
                // recomposition of this call site.
                visibleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(visibleValue);
            }
            androidx.compose.runtime.MutableState controlsVisible = (androidx.compose.runtime.MutableState) visibleValue;
            // The page state is rebuilt only when the initialPage slot holds 131072 (4 << 15),
            // that is, when the composer reported a new initialPage. A new initialPage therefore
            // resets the current page, while other recompositions keep whatever page the user
            // reached.
            int pageChanged = (0x70000 & dirty) != 131072 ? 0 : 1;
            Object pageValue = composerImpl.rememberedValue();
            if (pageChanged != 0 || pageValue == empty) {
                pageValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialPage);
                composerImpl.updateRememberedValue(pageValue);
            }
            // currentPage and controlsVisible are the only state this screen owns; the top bar and
            // the content both read and write these same two objects, which keeps them in step.
            androidx.compose.runtime.MutableIntState currentPage = (androidx.compose.runtime.MutableIntState) pageValue;
            // The bar effect is composed before the scaffold, in every composition. The scaffold
            // then receives modifier's change bits as dirty >> 12 & 0xe, which moves the modifier
            // slot (16384/8192) down to the first slot.
            SystemBarsEffect(composerImpl, 0);
            // The top bar and the content are the scaffold's two slots (ChatGalleryScreenParts.kt).
            ChatGalleryScaffoldKt.ChatGalleryScaffold(modifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(425988606, true, (Function2<Composer, Integer, Unit>) (barComposer, barChanged) -> {
                        // For a lambda with no value parameters, the mask 3 covers the forced bit
                        // and the single-slot marker; 2 means nothing changed, so the bar is
                        // redrawn only when forced or when the composer is not skipping.
                        if ((barChanged & 3) != 2 || !barComposer.getSkipping()) {
                            // The top bar gets the state objects themselves rather than their
                            // values, so reads happen inside the bar's own scope and a page change
                            // recomposes the bar without rerunning GalleryScreen.
                            ChatGalleryScreenPartsKt.ChatGalleryTopBar(controlsVisible, pages, onClose, currentPage, barComposer, 0);
                        } else {
                            barComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerImpl, 54),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1504775159, true, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Integer, Unit>) (padding, contentComposer, contentChanged) -> {
                        // 17 covers bit 0 and the padding slot's "unchanged" bit; the content is
                        // skipped only when it is not forced and the composer is skipping.
                        if ((contentChanged & 17) != 16 || !contentComposer.getSkipping()) {
                            // The padding argument is ignored; the content gets the same shared
                            // state plus the caption strings.
                            ChatGalleryScreenPartsKt.ChatGalleryContent(pages, currentPage, controlsVisible, title, subtitle, contentComposer, 0);
                        } else {
                            contentComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerImpl, 54), composerImpl,
                    dirty >> 12 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something in the body read state that can
        // invalidate it; with null there is nothing to re-run.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartPages = pages;
            final var restartTitle = title;
            final var restartSubtitle = subtitle;
            final var restartOnClose = onClose;
            final var restartModifier = modifier;
            final var restartInitialPage = initialPage;
            final int restartChanged = changed;
            // The restart lambda replays the captured arguments with changed | 1. Bit 0 forces the
            // skip test above to fail, so a recomposition that a state read triggers always runs
            // the body.
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                GalleryScreen(restartPages, restartTitle, restartSubtitle, restartOnClose, restartModifier, restartInitialPage, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Icon button that rotates with expanded: 0 degrees when expanded, 180 when collapsed. Its
     * content description switches between two string resources.
     */
    public static final void ChevronIcon(boolean expanded, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(984429395);
        // Only expanded is checked against the composer. The onClick slot's bits come solely from
        // the caller's changed value.
        int dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
        // 0x13 covers bit 0, expanded's "unchanged" bit and onClick's bit 16. GalleryContent
        // passes 48, which sets bit 16, so an unchanged expanded gives 2|48 = 50, and 50 & 0x13 =
        // 18, which lets the call skip.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            float targetRotation = expanded ? 0.0F : 180.0F;
            androidx.compose.animation.core.Easing easing = AnimationSpecs.standardEasing;
            // The rotation animates over a 300 ms tween with no delay, finishing once it is within
            // 0.01 of the target. Toggling expanded from true to false animates from 0 to 180
            // degrees.
            float rotation = ((Number) androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetRotation, new androidx.compose.animation.core.TweenSpec(300, 0, easing), 0.01F, "", null, composerImpl, 3072, 0).getValue()).floatValue();
            Modifier rotatedModifier = androidx.compose.ui.draw.RotateKt.rotate(Modifier.Companion, rotation);
            // The rotation is applied through the modifier passed to the icon button, so the whole
            // button turns, not only its drawable.
            IconButtons.iconButton(2131231042, -4294967296L,
                    expanded ? androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953074, composerImpl, 0) : androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953075, composerImpl, 0), onClick,
                    IconSize.XLARGE, rotatedModifier, true, composerImpl, 27696);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ChevronIcon(expanded, onClick, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Body text that shows up to three lines when collapsed and has no line limit when expanded,
     * forwarding layout results to onExpandToggle.
     */
    public static final void ClickableText(String text, boolean expanded, Function1 onExpandToggle, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-743931603);
        int dirty;
        // Unlike the other functions here, each parameter is checked with the composer only when
        // the caller left its slot as zero. A caller that already knows a slot's state saves the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // expanded uses the second slot (32 changed, 16 unchanged).
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(expanded) ? 32 : 16;
        }
        // onExpandToggle uses the third slot. GalleryContent passes 0x180 there, so this
        // comparison does not run for that caller.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onExpandToggle) ? 256 : 128;
        }
        // 0x93 and 146 are the three-slot form of the skip test: the body is skipped only when not
        // forced and all three slots are marked unchanged.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier baseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            // 8 dp top padding on a full-width modifier separates the text from the header row
            // above it.
            Modifier paddedModifier = DebugClickCounter.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F);
            androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodyMedium;
            // The overflow mode is chosen from expanded: 2 when collapsed, 1 when expanded; the
            // values are passed through to LabelComponent.text.
            int overflow = !expanded ? 2 : 1;
            // collapsed text is limited to three lines
            int maxLines = expanded ? Integer.MAX_VALUE : 3;
            // The layout callback is rebuilt only when the callback slot equals 256 (changed). For
            // GalleryContent's 0x180, 384 & 0x380 is 384, not 256, so the wrapper made on the
            // first composition is kept.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object layoutValue = composerImpl.rememberedValue();
            if (callbackChanged != 0 || layoutValue == Composer.Companion.getEmpty()) {
                // The remembered ActionMapper2 wraps onExpandToggle and is passed as the text's
                // layout callback.
                layoutValue = new ActionMapper2(8, onExpandToggle);
                composerImpl.updateRememberedValue(layoutValue);
            }
            // dirty & 0xe forwards only the text slot's bits, and 0x180 marks the modifier slot
            // for the callee.
            LabelComponent.text(text, paddedModifier, -4294967296L, 0L, null, 0L, null, 0L, overflow, true, maxLines, 0, (Function1) layoutValue, textStyle, composerImpl, dirty & 0xe | 0x180, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ClickableText(text, expanded, onExpandToggle, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Caption panel over the gallery: title row with an optional chevron, optional subtitle and,
     * for more than one page, a scrollable thumbnail strip. pages and onPageClick must be
     * non-null. Clicking a thumbnail calls onPageClick with its index.
     */
    public static final void GalleryContent(String title, String subtitle, List pages, int selectedPage, Function1 onPageClick, Composer composer, int changed) {
        pages.getClass();
        onPageClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1391330583);
        // Five parameter slots: title 4/2, subtitle 32/16, pages 256/128, selectedPage 2048/1024,
        // onPageClick 16384/8192.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(pages) ? 256 : 128) | (composerImpl.changed(selectedPage) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPageClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the five "unchanged" bits; 9362 is 0x2492, so the body is skipped
        // only when not forced and all five parameters are unchanged.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // expanded starts false and is remembered without keys. Toggling it is local to this
            // panel and survives changes to title or pages.
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedValue;
            // hasOverflow also starts false, so no chevron is shown until the subtitle's layout
            // reports an ellipsis.
            Object overflowValue = composerImpl.rememberedValue();
            if (overflowValue == empty) {
                overflowValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(overflowValue);
            }
            androidx.compose.runtime.MutableState hasOverflow = (androidx.compose.runtime.MutableState) overflowValue;
            Modifier modifierCompanion = Modifier.Companion;
            // Full-width background from ColorUtils.copy with factor 0.5 on a rectangle shape; the
            // 16 dp padding below is applied after it, so the background also covers the padding.
            Modifier backgroundModifier = BackgroundModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorUtils.copy(-72057594037927936L, 0.5F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier columnModifier = DebugClickCounter.padding(backgroundModifier, 16.0F);
            // The column stacks children from the top, aligned to the start.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Emitting a layout node by hand follows a fixed order. startReusableNode is called,
            // then createNode on the first composition or useNode afterwards, then the four node
            // properties, then the children, and endNode closes it. Skipping or reordering a step
            // misaligns the composer's slot table.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // inserting is true only on the first composition of this group; on later passes the
            // existing node is reused.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is pushed to the node only when it is new or differs from the
            // value remembered in the previous pass, and the remembered value is updated first.
            // The same four checks (measure policy, composition locals, key hash, modifier) must
            // run in the same order every pass, because each reads the next remembered slot.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer columnHashValue = columnHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnHashValue))) { composerImpl.updateRememberedValue(Integer.valueOf(columnHashValue)); composerImpl.apply(Integer.valueOf(columnHashValue), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnMaterialized)) { composerImpl.updateRememberedValue(columnMaterialized); composerImpl.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // header row: title and expand/collapse icon
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // SpaceBetween pushes the title to the start and the chevron to the end, both centered
            // vertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowLocals)) { composerImpl.updateRememberedValue(rowLocals); composerImpl.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowHash))) { composerImpl.updateRememberedValue(Integer.valueOf(rowHash)); composerImpl.apply(Integer.valueOf(rowHash), setKeyHash); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowMaterialized)) { composerImpl.updateRememberedValue(rowMaterialized); composerImpl.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // The title is passed with dirty & 0xe, its own change bits, and styled with the
            // theme's headlineSmall.
            LabelComponent.text(title, null, -4294967296L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).headlineSmall, composerImpl,
                    dirty & 0xe | 0x180, 0);
            // The chevron appears only after the subtitle has reported an ellipsis. Without a
            // subtitle, hasOverflow stays false and no chevron is drawn.
            if ((Boolean) hasOverflow.getValue()) {
                // Both branches open a replace group with their own key, so switching between them
                // replaces the slot contents cleanly instead of confusing chevron state with an
                // empty branch.
                composerImpl.startReplaceGroup(-926993079);
                boolean isExpanded = (Boolean) expanded.getValue();
                // The toggle lambda holds the expanded state object, not its value, so a single
                // remembered instance flips the current value every time.
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleValue == empty) {
                    toggleValue = (Function0<Unit>) () -> {
                        expanded.setValue(!(Boolean) expanded.getValue());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(toggleValue);
                }
                // 48 tells ChevronIcon that onClick needs no comparison, which is consistent
                // because the toggle is remembered once and never replaced.
                ChevronIcon(isExpanded, (Function0) toggleValue, composerImpl, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-926818177);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the subtitle and strip that follow are children of the
            // column.
            composerImpl.endNode();
            // The subtitle is shown only when isNotNullOrEmpty accepts it. Otherwise an empty
            // replace group keeps the slot layout stable.
            if (GeneralUtils.isNotNullOrEmpty(subtitle)) {
                composerImpl.startReplaceGroup(-1725003346);
                boolean isExpanded = (Boolean) expanded.getValue();
                // Because the callback holds the state objects, a single instance remembered
                // without keys stays correct for the life of the panel.
                Object layoutValue = composerImpl.rememberedValue();
                if (layoutValue == empty) {
                    // This callback receives both expanded and hasOverflow, and it is remembered
                    // without keys for the life of this composition.
                    // ClickableText reports whether its last line is ellipsized: while collapsed
                    // that tells whether the subtitle overflows; expanded, the flag keeps its value
                    // so the chevron stays to collapse it again.
                    layoutValue = (Function1<Boolean, Unit>) ellipsized -> {
                        if (!(Boolean) expanded.getValue()) {
                            hasOverflow.setValue(ellipsized);
                        }
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(layoutValue);
                }
                // dirty >> 3 & 0xe moves subtitle's slot (32/16) to the first slot. The expanded
                // slot is left at zero so ClickableText compares it, and 0x180 marks the callback
                // slot.
                ClickableText(subtitle, isExpanded, (Function1) layoutValue, composerImpl, dirty >> 3 & 0xe | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1724798653);
                composerImpl.endReplaceGroup();
            }
            // thumbnail strip only when there is more than one page
            if (pages.size() > 1) {
                // With zero or one page, the else branch emits only an empty group, so a single
                // image gets no strip.
                composerImpl.startReplaceGroup(-1724741086);
                ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                // The strip is full width with 8 dp top padding and scrolls horizontally. Its
                // scroll position is remembered here and starts at 0.
                Modifier stripModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(DebugClickCounter.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F), 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                // Thumbnails sit 8 dp apart, aligned to the top of the row.
                MeasurePolicy stripPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), Alignment.Companion.getTop(), composerImpl, 0);
                int stripHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap stripLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier stripMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, stripModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), stripPolicy)) { composerImpl.updateRememberedValue(stripPolicy); composerImpl.apply(stripPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), stripLocals)) { composerImpl.updateRememberedValue(stripLocals); composerImpl.apply(stripLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(stripHash))) { composerImpl.updateRememberedValue(Integer.valueOf(stripHash)); composerImpl.apply(Integer.valueOf(stripHash), setKeyHash); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), stripMaterialized)) { composerImpl.updateRememberedValue(stripMaterialized); composerImpl.apply(stripMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                // The loop body sits in its own replace group, so the number of thumbnails can
                // change between passes.
                composerImpl.startReplaceGroup(-547862683);
                Iterator iterator = pages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object page = iterator.next();
                    int nextIndex = index + 1;
                    // index can only turn negative by overflowing past Integer.MAX_VALUE; the
                    // Kotlin helper then throws, so throw null is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String imageUrl = (String) page;
                    // At most one thumbnail is selected, the one whose index equals selectedPage.
                    // An out-of-range selectedPage selects none.
                    boolean selected = index == selectedPage;
                    int size = pages.size();
                    // The click callback is rebuilt when onPageClick changed (its slot equals
                    // 16384) or when this position's index changed. For example, with onPageClick
                    // unchanged and page 2 still at position 2, the old ConsumerInvoker is reused.
                    boolean clickChanged = (dirty & 0xe000) == 16384 | composerImpl.changed(index);
                    Object clickValue = composerImpl.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new ConsumerInvoker(index, 0, onPageClick);
                        composerImpl.updateRememberedValue(clickValue);
                    }
                    // Each thumbnail gets its URL, its selection flag, its zero-based index, the
                    // total count for its description and its click callback.
                    PageThumbnail(imageUrl, selected, index, size, (Function0) clickValue, null, composerImpl, 0);
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
                // Both endNode calls must match the startReusableNode calls: this one closes the
                // strip row and the one after the if closes the column.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1724032829);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartTitle = title;
            final var restartSubtitle = subtitle;
            final var restartPages = pages;
            final var restartSelectedPage = selectedPage;
            final var restartOnPageClick = onPageClick;
            final int restartChanged = changed;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                GalleryContent(restartTitle, restartSubtitle, restartPages, restartSelectedPage, restartOnPageClick, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-size image that can be zoomed up to five times and reports taps through onTap. The
     * modifier argument is only carried into the restart lambda; the image builds its own
     * modifier.
     */
    public static final void ZoomableImage(int changed, Composer composer, Modifier modifier, String imageUrl, Function0 onTap) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1695894443);
        // 0x180 marks the modifier slot, so only imageUrl (4/2) and onTap (32/16) take part in the
        // skip test below.
        int dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed | (composerImpl.changedInstance(onTap) ? 32 : 16) | 0x180;
        Modifier restartModifier;
        // With bit 7 always set by 0x180, the body is skipped only when not forced, the composer
        // is skipping, and both imageUrl and onTap are unchanged.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953076, composerImpl, 0);
            // The placeholder is built from a drawable resource, a 120 dp size and a color, and is
            // handed to RemoteImageContent.
            OptionalContent placeholder = new OptionalContent(2131231362, ComposeValueBoxes.dp(120.0F), ComposeValueBoxes.color(-4294967296L));
            // clipToBounds keeps a zoomed image from drawing outside the page area.
            Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The zoom keys are constants (up to 5 times, no content size given, starting at 1).
            // After the first composition the zoom state therefore survives recompositions, and
            // the zoom level is kept while the same image stays composed.
            boolean zoomChanged = composerImpl.changed(5.0F) | composerImpl.changed(0L) | composerImpl.changed(1.0F);
            Object zoomValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zoomChanged || zoomValue == empty) {
                zoomValue = ChatGalleryZoom.zoomState(5.0F);
                composerImpl.updateRememberedValue(zoomValue);
            }
            net.engawapg.lib.zoomable.ZoomState zoomState = (net.engawapg.lib.zoomable.ZoomState) zoomValue;
            // The tap wrapper is rebuilt only when the onTap slot equals 32, so a changed onTap is
            // wrapped again while an unchanged one keeps the remembered CallbackAdapter.
            int tapChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object tapValue = composerImpl.rememberedValue();
            if (tapChanged != 0 || tapValue == empty) {
                tapValue = new CallbackAdapter(onTap, 3);
                composerImpl.updateRememberedValue(tapValue);
            }
            // The zoom modifier combines the clipped full-size modifier, the remembered zoom state
            // and the tap callback; the image is scaled with FIT and receives imageUrl's change
            // bits through dirty & 0xe.
            CommonUtils.RemoteImageContent(imageUrl, description, ChatGalleryZoom.zoomable(imageModifier, zoomState, (Function1) tapValue), BitmapUtilsKt.FIT, null, placeholder, false, null, composerImpl,
                    dirty & 0xe | 0xc00, 464);
            // After the body runs, the restart lambda receives Modifier.Companion instead of the
            // caller's modifier.
            restartModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier2 = restartModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ZoomableImage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, restartModifier2, imageUrl, onTap);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Horizontal pager over pages, each showing a ZoomableImage whose tap calls onDismiss; the
     * current page is reported through onPageChange and initialPage moves the pager.
     */
    public static final void GalleryPager(List pages, Function0 onDismiss, Function1 onPageChange, Modifier modifier, int initialPage, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-171926950);
        // Only pages (4/2), onPageChange (256/128) and initialPage (16384/8192) are compared here.
        // The slots for onDismiss and modifier rely on the caller's bits alone.
        int dirty = changed | (composerImpl.changed(pages) ? 4 : 2) | (composerImpl.changedInstance(onPageChange) ? 256 : 128) | (composerImpl.changed(initialPage) ? 16384 : 8192);
        // 0x2493 against 9362 is the five-slot skip test: skipped only when not forced and all
        // five slots are marked unchanged.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // rememberUpdatedState always holds the newest onPageChange, so the long-running
            // collector below calls it without being restarted when the callback changes.
            androidx.compose.runtime.State currentOnPageChange = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onPageChange, composerImpl, 0);
            // The page-count supplier is rebuilt only when the pages slot equals 4, so a new list
            // gives the pager a new count.
            int pagesChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object pageCountValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pagesChanged != 0 || pageCountValue == empty) {
                pageCountValue = new ListSupplier2(2, pages);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            // The pager starts at initialPage with a zero page offset; dirty >> 12 & 0xe moves
            // initialPage's slot (16384/8192) to the first slot.
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) pageCountValue, composerImpl, dirty >> 12 & 0xe, 0);
            Integer pageKey = initialPage;
            // The scroll block is rebuilt when the pager state changes or initialPage changes, so
            // it always scrolls the current pager to the current target.
            boolean scrollChanged = composerImpl.changed(pagerState) | ((dirty & 0xe000) == 16384);
            Object scrollValue = composerImpl.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                // A new initial page scrolls the pager there.
                scrollValue = (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) ->
                        pagerState.scrollToPage(initialPage, 0.0F, continuation);
                composerImpl.updateRememberedValue(scrollValue);
            }
            // Keyed on initialPage, the effect runs on the first composition and then again only
            // when initialPage changes; a restart cancels a scroll still in flight.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pageKey, (Function2) scrollValue, composerImpl, 0);
            // The collector is rebuilt when the pager state or the updated-state holder changes;
            // keyed on pagerState only, it keeps running while callbacks change.
            boolean observeChanged = composerImpl.changed(pagerState) | composerImpl.changed(currentOnPageChange);
            Object observeValue = composerImpl.rememberedValue();
            if (observeChanged || observeValue == empty) {
                // Each page that the pager settles on is reported to the newest onPageChange.
                observeValue = (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) ->
                        androidx.compose.runtime.SnapshotStateKt.snapshotFlow(() -> pagerState.getCurrentPage()).collect((page, pageContinuation) -> {
                            ((Function1) currentOnPageChange.getValue()).invoke(page);
                            return Unit.INSTANCE;
                        }, continuation);
                composerImpl.updateRememberedValue(observeValue);
            }
            // snapshotFlow emits the current page once on start and then each time it changes, so
            // onPageChange also receives the initial page.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pagerState, (Function2) observeValue, composerImpl, 0);
            // Each page shows its picture, zoomable; a tap on it goes to onDismiss.
            DensityUtils.HorizontalPager(pagerState, modifier, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1863795611, true, (kotlin.jvm.functions.Function4<androidx.compose.foundation.pager.PagerScope, Integer, Composer, Integer, Unit>) (pagerScope, page, pageComposer, pageChanged) -> {
                        // The page index from the pager looks up the URL in pages; each page's
                        // ZoomableImage calls onDismiss on a tap.
                        ZoomableImage(0, pageComposer, Modifier.Companion, (String) pages.get(page), onDismiss);
                        return Unit.INSTANCE;
                    }, composerImpl, 54),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartPages = pages;
            final var restartOnDismiss = onDismiss;
            final var restartOnPageChange = onPageChange;
            final var restartModifier = modifier;
            final var restartInitialPage = initialPage;
            final int restartChanged = changed;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                GalleryPager(restartPages, restartOnDismiss, restartOnPageChange, restartModifier, restartInitialPage, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Square thumbnail of one page: 52 dp, clipped to the theme's small shape, clickable, and
     * bordered when selected. Its content description reads the one-based position and the total.
     */
    public static final void PageThumbnail(String imageUrl, boolean selected, int index, int count, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1108490707);
        // 0x30000 marks the modifier slot, so only the five leading parameters can stop the body
        // from being skipped.
        int dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(count) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | 0x30000;
        Modifier restartModifier;
        // The six-slot skip test: 0x12493 against 74898; the modifier's bit 16 is always set by
        // 0x30000.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            // The position is shown one-based: index 0 of 5 pages formats the string with 1 and 5.
            String description = UiHelpers.getFormattedString(2131953078, new Object[]{index + 1, count}, composerImpl);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier sizedModifier = SemanticsTags.size(modifierCompanion, 52.0F);
            Modifier selectionModifier;
            // Both branches open their own replace group, so toggling selected swaps the border in
            // and out without disturbing the slots that follow.
            if (selected) {
                composerImpl.startReplaceGroup(957426109);
                // The selected border is 2 dp in the theme's primary color and uses the same small
                // shape as the clip below.
                selectionModifier = DefaultExpressions.border(modifierCompanion, 2.0F, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(957671877);
                composerImpl.endReplaceGroup();
                selectionModifier = modifierCompanion;
            }
            // The border is chained after the size and before the clip and click handling. The
            // image is cropped to fill the square, and only imageUrl's change bits are forwarded.
            CommonUtils.RemoteImageContent(imageUrl, description, CoroutineLauncher.clickable(androidx.compose.ui.draw.ClipKt.clip(sizedModifier.then(selectionModifier), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small), true, null, 0, onClick), BitmapUtilsKt.CROP,
                    null, null, false, null, composerImpl, dirty & 0xe | 0xc00, 496);
            restartModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier3 = restartModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                PageThumbnail(imageUrl, selected, index, count, onClick, restartModifier3, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Top bar for the pager: a one-based "current of total" label as the title and a close icon
     * button that calls onIndicatorClick.
     */
    public static final void PageIndicator(int currentPage, int pageCount, Function0 onIndicatorClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1163133878);
        // 0xc00 marks the modifier slot, so only currentPage, pageCount and onIndicatorClick take
        // part in the skip test.
        int dirty = (composerImpl.changed(currentPage) ? 4 : 2) | changed | (composerImpl.changed(pageCount) ? 32 : 16) | (composerImpl.changedInstance(onIndicatorClick) ? 256 : 128) | 0xc00;
        // 0x493 against 1170 is the four-slot form: skipped only when not forced and the three
        // compared parameters are unchanged.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            // currentPage is zero-based: page 0 of 3 formats the label with 1 and 3.
            String label = UiHelpers.getFormattedString(2131953077, new Object[]{currentPage + 1, pageCount}, composerImpl);
            long containerColor;
            // The same half-factor color from ColorUtils.copy is used for both color arguments,
            // and the third color is also used for the label and icon.
            androidx.compose.material3.TopAppBarColors colors = ColorSetFactory.create(containerColor = ColorUtils.copy(-72057594037927936L, 0.5F), containerColor, -4294967296L, composerImpl, 0);
            // material3's TopAppBar (ChatGalleryScreenParts.kt, as its overloads are Kotlin-only): the page label
            // as its title, the close button as its navigation icon.
            ChatGalleryScreenPartsKt.ChatGalleryTopAppBar((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1042118927, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (labelComposer, labelChanged) -> {
                // The title: the page label in white.
                if ((labelChanged & 3) != 2 || !labelComposer.getSkipping()) {
                    LabelComponent.text(label, null, -4294967296L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, labelComposer, 384, 0);
                } else {
                    labelComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl, 54), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1653387985, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
                // ComposableContent's kind 0, called in place: the white close icon button.
                if ((iconChanged & 3) != 2 || !iconComposer.getSkipping()) {
                    IconButtons.iconButton(2131230950, -4294967296L, UiHelpers.getStringResource(iconComposer, 2131953073), onIndicatorClick, IconSize.XLARGE, null, true, iconComposer, 24624);
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl, 54), colors, composerImpl, 0);
            // After the body runs, the parameter is replaced with Modifier.Companion, and that
            // value is what the restart lambda receives.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                PageIndicator(currentPage, pageCount, onIndicatorClick, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Adjusts the system bars of the hosting activity while the gallery is shown; does nothing without an activity
     * or when the insets controller is not available.
     */
    public static final void SystemBarsEffect(Composer composer, int changed) {
        // Has no parameters besides the composer, so nothing is compared against earlier values.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1138013570);
        ScopeUpdateScope scope;
        Function2<Composer, Integer, Unit> restartBlock;
        // Only the caller's changed value and the skipping flag decide; GalleryScreen passes 0, so
        // the body is skipped whenever the composer is skipping.
        if ((changed != 0 || !composerImpl.getSkipping())) {
            Activity activity = ChatGalleryScreenPartsKt.hostActivity(composerImpl, 0);
            // Each of the three exits calls endRestartGroup exactly once and registers its own
            // restart lambda; returning without ending the group would leave the composer
            // unbalanced.
            if (activity == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restartBlock = (c, ignored) -> {
                    SystemBarsEffect(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                };
                    scope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            View view = (View) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
            // The controller is rebuilt when either the activity or the view changes, since it is
            // bound to that window and view.
            boolean keysChanged = composerImpl.changed(activity) | composerImpl.changed(view);
            Object controllerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || controllerValue == empty) {
                Window window = activity.getWindow();
                controllerValue = new androidx.core.view.WindowInsetsControllerCompat(window, view);
                composerImpl.updateRememberedValue(controllerValue);
            }
            androidx.core.view.WindowInsetsControllerCompat insetsController = (androidx.core.view.WindowInsetsControllerCompat) controllerValue;
            insetsController.getClass();
            // The appearance is read once, on entry, before the effect below darkens the bars.
            Object lightValue = composerImpl.rememberedValue();
            // Because the value is remembered, recompositions keep the entry value. Reading the
            // controller again after the effect has darkened the bars would return false. Taking
            // the early exit at that point would drop the DisposableEffect, and disposing it would
            // restore light bars while the gallery is still shown.
            if (lightValue == empty) {
                lightValue = Boolean.valueOf(insetsController.isAppearanceLightStatusBars());
                composerImpl.updateRememberedValue(lightValue);
            }
            // With dark status bars already on entry, the method returns without registering any
            // effect, so the system bars are left untouched.
            if (!(Boolean) lightValue) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restartBlock = (c, ignored) -> {
                    SystemBarsEffect(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                };
                    scope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            // The effect body is rebuilt only when the remembered controller is a different
            // instance.
            boolean controllerChanged = composerImpl.changedInstance(insetsController);
            Object effectValue = composerImpl.rememberedValue();
            if (controllerChanged || effectValue == empty) {
                // On entry both status and navigation bars are set to a dark appearance, meaning
                // light-appearance is turned off.
                effectValue = (Function1<Object, Object>) effectScope -> {
                    insetsController.setAppearanceLightStatusBars(false);
                    insetsController.setAppearanceLightNavigationBars(false);
                    // On dispose both bars are set back to light appearance; this runs when the
                    // effect leaves the composition, such as when the gallery closes.
                    return (androidx.compose.runtime.DisposableEffectResult) () -> {
                        insetsController.setAppearanceLightStatusBars(true);
                        insetsController.setAppearanceLightNavigationBars(true);
                    };
                };
                composerImpl.updateRememberedValue(effectValue);
            }
            Function1 effect = (Function1) effectValue;
            // Keyed on Unit, the effect is entered once and disposed only when this call leaves
            // the composition, not on recomposition.
            androidx.compose.runtime.EffectsKt.DisposableEffect(Unit.INSTANCE, effect, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The normal exit, used both after the effect is registered and after a skip, ends the
        // group and registers the same restart lambda as the early exits.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = (c, ignored) -> {
                    SystemBarsEffect(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                };
        scope.updateScope(restartBlock);
    }
}
