/*
 * Compose layouts for a stack of skeleton cards and for a single-select filter option list, plus a
 * helper that reads a view's window position and measured size. SkeletonRows places six
 * SkeletonItem cards in a horizontally scrollable column; each card is a row holding a weighted
 * column of three SkeletonBox bars and a square SkeletonBox. Both create or reuse their layout
 * nodes, then push the measure policy, composition locals, key hash and modifier only when these
 * differ from the remembered values. FilterOptionList computes its own dirty flags, remembers the
 * lazy-list content built from the state and click callback, and registers a restart lambda with
 * its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

public abstract class ViewRectUtils {
    /**
     * Declared for subclasses; no method in this class calls it.
     */
    public abstract void onFailure(IOException exception);

    /**
     * Emits one layout node: a column spaced 16 apart and start-aligned. It scrolls horizontally
     * through a scroll state remembered from position 0 and holds six SkeletonItem cards.
     */
    public static final void SkeletonRows(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-9482894);
        // The modifier's own change is not checked, so only the caller's flags decide. Skipping
        // needs changed & 3 == 2 while the composer is skipping; a caller passing 0 always
        // composes.
        if (!((changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier applyTabModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(composeModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, applyTabModifier);
            ComposeUiNode.Companion.getClass();
            // startReusableNode must be matched by the endNode below. A new node is constructed
            // only on first insertion; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each of these four lines pushes a value to the node only on insertion or when it
            // differs from the remembered value. The value is stored first so the next pass can
            // compare against it; SkeletonItem repeats the same pattern.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(Integer.valueOf(hashCode)))) { composerImpl.updateRememberedValue(Integer.valueOf(Integer.valueOf(hashCode))); composerImpl.apply(Integer.valueOf(Integer.valueOf(hashCode)), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier)) { composerImpl.updateRememberedValue(resolveModifier); composerImpl.apply(resolveModifier, ComposeUiNode.Companion.getSetModifier()); }
            composerImpl.startReplaceGroup(-1299720422);
            for (int row = 0; row < 6; row++) {
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                SkeletonItem(DebugClickCounter.padding(Modifier.Companion, 16.0f, 0.0f), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction5(composeModifier, changed, 10));
        }
    }

    /**
     * Emits one card. The modifier fills the full width, is clipped to the theme's medium shape
     * and gets the surface color as background and 16 of padding. Inside, a row spaced 8 apart and
     * centred vertically holds a column of three bars followed by a square of 44.
     */
    public static final void SkeletonItem(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1155324127);
        // Sets 4 when the modifier changed and 2 when it did not, merged with the caller's bits.
        // With changed 0, an unchanged modifier gives 2, so the card is skipped when the composer
        // allows it; a changed modifier gives 4 and composes.
        int dirty = (composerImpl.changed(composeModifier) ? 4 : 2) | changed;
        if (!((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            // Clip comes before background in the chain, so the surface color is painted only
            // inside the medium shape's outline, even though background is given a rectangle.
            Modifier card = BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeModifier, 1.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium()), AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            // Padding follows the background, so it insets the content within the coloured card
            // rather than around it.
            Modifier padded = DebugClickCounter.padding(card, 16.0f);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(Integer.valueOf(hashCode)))) { composerImpl.updateRememberedValue(Integer.valueOf(Integer.valueOf(hashCode))); composerImpl.apply(Integer.valueOf(Integer.valueOf(hashCode)), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier)) { composerImpl.updateRememberedValue(resolveModifier); composerImpl.apply(resolveModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Weight 1 with fill true gives the column all of the row width left after the square
            // of 44 and the spacing of 8, so the bars' fractions are fractions of that remaining
            // width.
            androidx.compose.foundation.layout.LayoutWeightElement floatFlagElement = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, floatFlagElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap2)) { composerImpl.updateRememberedValue(localMap2); composerImpl.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode2))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode2)); composerImpl.apply(Integer.valueOf(hashCode2), setKeyHash); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier2)) { composerImpl.updateRememberedValue(resolveModifier2); composerImpl.apply(resolveModifier2, ComposeUiNode.Companion.getSetModifier()); }
            Modifier modifierCompanion = Modifier.Companion;
            // The bars are 60%, 40% and 25% of the column width and 16, 12 and 12 high, stacked 4
            // apart and clipped to the small shape.
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.6f), 16.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.4f), 12.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.25f), 12.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            // Closes the column before the square is emitted, which makes the square the row's
            // second child, to the right of the column; the next endNode closes the row.
            composerImpl.endNode();
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(modifierCompanion, 44.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getLarge()), composerImpl, 0);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction5(composeModifier, changed, 11));
        }
    }

    /**
     * Shows the options of a single-select filter as a lazy list tagged
     * "Filter_Option_List_Test_Tag" for UI tests. The state and callback must be non-null and are
     * checked before composing starts.
     */
    public static final void FilterOptionList(SingleSelectFilterScreenState singleSelectFilterScreenState, Function1 onOptionClick, Modifier composeModifier, Composer composer, int changed) {
        singleSelectFilterScreenState.getClass();
        onOptionClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-695509746);
        int dirty;
        // Param 0 occupies bits 1 to 3. The state is compared here only when the caller left bits
        // 1 and 2 empty: by equals when bit 3 is clear and by instance otherwise. The result is 4
        // for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(singleSelectFilterScreenState) : composerImpl.changedInstance(singleSelectFilterScreenState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The callback uses bits 4 to 6 in the same way (32 for changed, 16 for unchanged), and
        // 384 marks the modifier as static.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onOptionClick) ? 32 : 16) : dirty) | 384;
        Modifier usedModifier;
        // Skips only when bit 0 is clear and the state, callback and modifier carry 2, 16 and 128.
        // With changed 0 and nothing changed, dirty2 is 2|16|384 = 402 and 402 & 147 = 146. A
        // changed state gives 404 & 147 = 144 and composes.
        if (!((dirty2 & 147) != 146 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            usedModifier = composeModifier;
        } else {
            // A null modifier falls back to Modifier.Companion.
            Modifier modifierCompanion = composeModifier != null ? composeModifier : Modifier.Companion;
            Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "Filter_Option_List_Test_Tag");
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            // The padding is 16 at the start and end and 0 at the top; the bottom value is read
            // from the navigation bars' inset.
            androidx.compose.foundation.layout.PaddingValues contentPadding = DebugClickCounter.paddingValues(16.0f, 0.0f, 16.0f, NavigationBarInsets.bottomPadding(composerImpl, 0));
            // The remembered content is stale when the state is flagged 4, when the state is
            // flagged unstable and its instance changed, or when the callback is flagged 32.
            int invalid = ((dirty2 & 14) != 4 && ((dirty2 & 8) == 0 || !composerImpl.changedInstance(singleSelectFilterScreenState)) ? 0 : 1) | ((dirty2 & 112) == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // Rebuilds when the content is stale or on first composition, while the slot still
            // holds DefaultsHolder2.DEFAULT_VALUE. Otherwise the lambda from the previous pass is
            // reused, so the list is not handed a new content function.
            if (invalid != 0 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                remembered = SingleSelectFilterOptions.content(singleSelectFilterScreenState, onOptionClick);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeHelpers3.LazyListWrapper(tagged, null, contentPadding, false, null, null, null, false, null, (Function1) remembered, composerImpl, 0, 506);
            // On the composing path the recompose block receives the modifier that was
            // passed in.
            usedModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On the skip path this keeps the modifier as passed, so a null stays null and the
            // rerun applies the default itself.
            final Modifier restartModifier = usedModifier;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                // changed | 1 sets the force bit, so the rerun composes even when every argument
                // is unchanged.
                FilterOptionList(singleSelectFilterScreenState, onOptionClick, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a CenterRect holding the view's top-left corner in window coordinates and its
     * measured width and height, or all zeros for a null view. A view at (10, 40) in its window,
     * measured 200 by 50, gives the arguments (10, 40, 200, 50).
     */
    public static final CenterRect getViewBounds(View view) {
        if (view == null) {
            return new CenterRect(0, 0, 0, 0);
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        return new CenterRect(location[0], location[1], view.getMeasuredWidth(), view.getMeasuredHeight());
    }

}
