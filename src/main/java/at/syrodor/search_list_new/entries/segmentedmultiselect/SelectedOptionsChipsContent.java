/*
 * Shows the currently selected options as a lazy list inside a box-with-constraints scope, and
 * launches two effects tied to the clear-button flag. The object holds the four values it was
 * created with and is re-invoked by the composer on each composition. Each run remembers a lazy
 * list state and wraps the latest clear-all callback in a state holder. It then builds or reuses
 * three remembered objects in a fixed order: the scroll effect, the clear effect and the row
 * content builder. The content builder goes to LazyGridWrapper together with the padding and
 * spacing values.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BoxScope;
import unnamed.ComposeHelpers3;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.ImageRequestUtilsKt;
import unnamed.KeyboardUtils;
import unnamed.LazyListStateDefaults;
import unnamed.ModifierCompanion;
import unnamed.PaddingFactory;
import unnamed.PaddingValuesImpl;
import unnamed.SelectedOptionsLambda;
import unnamed.SharedFunctions;
import unnamed.SpacedArrangement;
import unnamed.ThemeDefaults;
import unnamed.ValueState;

/**
 * The four constructor values are read on every composition rather than copied into remembered
 * state, so a new instance with new values takes effect on the next run.
 */
public final class SelectedOptionsChipsContent implements Function3 {
    public final Function0 $onClearAll;
    public final boolean $showClearButton;
    public final List $selectedOptions;
    public final Function1 $toggleCategory;

    public SelectedOptionsChipsContent(Function0 onClearAll, boolean showClearButton, List selectedOptions, Function1 toggleCategory) {
        this.$onClearAll = onClearAll;
        this.$showClearButton = showClearButton;
        this.$selectedOptions = selectedOptions;
        this.$toggleCategory = toggleCategory;
    }

    /**
     * Untyped entry point: it casts the scope, composer and boxed flag word to their real types
     * and returns Unit, as a Function3 result must.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope BoxWithConstraints, Composer composer, int changedFlags) {
        // Bits 1–2 (mask 6) of the flag word describe the scope argument. When the caller left
        // them at 0, the scope is compared here, giving 4 if it changed and 2 if it is the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(BoxWithConstraints) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body may be skipped only when (flags & 19) equals 18. Flags 18 give 18 & 19 = 18, so
        // the composer may skip. Flags 20 (scope changed) give 16, so the body runs.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Remember calls read composer slots by position, so the remembered values below must
            // be requested in this same order on every run; a conditional remember would shift
            // every later slot.
            LazyListState lazyListState = LazyListStateDefaults.rememberLazyListState(composerImpl);
            // Keeps the newest onClearAll in one state holder, so the clear effect sees the
            // current callback even when it is not rebuilt.
            ValueState onClearAllState = ImageRequestUtilsKt.rememberStateOf(this.$onClearAll, composerImpl);
            boolean showClearButton = this.$showClearButton;
            boolean scrollEffectChanged = composerImpl.changedFlag(showClearButton) | composerImpl.changed(lazyListState);
            Object scrollEffect = composerImpl.rememberedValue();
            // EMPTY marks a slot that has never been written. The effect object is therefore
            // created on the first composition, and afterwards only when the flag or the list
            // state changed.
            if (scrollEffectChanged || scrollEffect == DefaultsHolder2.EMPTY) {
                scrollEffect = new SegmentedMultiSelectComposeScreenKt$selectedOptionsChips$1$1$1(showClearButton, lazyListState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on both the flag and the list state, unlike the clear effect below, which
            // takes the flag as its only key.
            KeyboardUtils.launchedEffectTwoKeys(Boolean.valueOf(showClearButton), lazyListState, (Function2) scrollEffect, composerImpl);
            boolean clearEffectChanged = composerImpl.changedFlag(showClearButton) | composerImpl.changed(onClearAllState);
            Object clearEffect = composerImpl.rememberedValue();
            if (clearEffectChanged || clearEffect == DefaultsHolder2.EMPTY) {
                clearEffect = new SegmentedMultiSelectComposeScreenKt$selectedOptionsChips$1$2$1(showClearButton, onClearAllState, null);
                composerImpl.updateRememberedValue(clearEffect);
            }
            KeyboardUtils.launchedEffect(composerImpl, Boolean.valueOf(showClearButton), (Function2) clearEffect);
            // The theme local is read for the spacing; the resulting sizes are fixed values
            composerImpl.consume(ThemeDefaults.labelStyle);
            PaddingValuesImpl contentPadding = PaddingFactory.paddingValues(2, 16.0F);
            composerImpl.consume(ThemeDefaults.labelStyle);
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, new SharedFunctions(4));
            ComposeModifier rowModifier = BoxScope.scopedModifier(BoxWithConstraints, ModifierCompanion.INSTANCE, 7);
            List selectedOptions = this.$selectedOptions;
            // changedInstance compares the list by identity. A new list with equal contents still
            // rebuilds the row builder, while a list changed in place keeps the old one.
            boolean optionsChanged = composerImpl.changedInstance(selectedOptions);
            Function1 toggleCategory = this.$toggleCategory;
            boolean contentChanged = optionsChanged | composerImpl.changed(toggleCategory);
            Object rowContent = composerImpl.rememberedValue();
            if (contentChanged || rowContent == DefaultsHolder2.EMPTY) {
                rowContent = new SelectedOptionsLambda(6, selectedOptions, toggleCategory);
                composerImpl.updateRememberedValue(rowContent);
            }
            ComposeHelpers3.LazyGridWrapper(rowModifier, lazyListState, contentPadding, spacedArrangement, null, null, false, null, (Function1) rowContent, composerImpl, 0, 488);
        } else {
            // Nothing changed and the composer allows skipping, so the previous output is kept and
            // none of the remember slots above are read.
            composerImpl.skipToGroupEnd();
        }
    }
}
