/*
 * Builds the Compose content of a searchable multi-select filter screen inside one column: an
 * optional title, a search field, a lazy grid of the selected options (only when there are any)
 * and a lazy list of the filtered option groups. Texts, options and reset flags come from the
 * state, and user input from the field and the two lazy containers is sent out through onAction.
 * Remembered coroutine effects run on entry, on search field state changes and on the state's
 * reset flags. A focus-clearing callback goes to hideKeyboardWhenScrollInProgressEffect together
 * with the options list state. Both functions use the restart-group pattern: they compare
 * parameters into a dirty mask, skip the body when nothing changed and register themselves for
 * re-invocation at the end.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BitmapUtils;
import unnamed.DispatchingLambda;
import unnamed.FocusOwnerRef;
import unnamed.SyrodorSpacing;
import unnamed.DebugClickCounter;
import unnamed.ComposeNodeUtils;
import unnamed.KeyboardUtils;
import unnamed.PointerInputHelpers;
import unnamed.ComposableAction;
import unnamed.LambdaTask;
import unnamed.DefaultsHolder2;
import unnamed.ComposeHelpers3;
import unnamed.FocusRequester;
import unnamed.SpacedArrangement;
import unnamed.ThemeDefaults;
import unnamed.SharedFunctions;
import unnamed.FlexAlignment;
import unnamed.ColorResolver;
import unnamed.SelectionInvoker;
import unnamed.EmptyMarker2;
import unnamed.OptionGroupContentLambda;
import unnamed.DimensionUtils;
import unnamed.ActionComposables;
import unnamed.MultiSelectFilterOptionGroupState;
import unnamed.SearchableMultiSelectFilterScreenState;
import unnamed.TextFieldState;
import unnamed.LogUtil;
import unnamed.LazyListStateDefaults;
import unnamed.ScrollableState;
import unnamed.TextToolbarHandle;
import unnamed.FocusPointerInputHandler;
import unnamed.FocusClearingLambda;
import unnamed.PersistentHashMap2;

public abstract class SearchableMultiselectScreenComponentsKt {
    /**
     * Starts a coroutine effect keyed on scrollableState that reads onHideKeyboard through an
     * updated-state holder; the effect object is remembered and rebuilt only when the scroll state
     * or that holder changes.
     */
    public static final void hideKeyboardWhenScrollInProgressEffect(final ScrollableState scrollableState, final Function0 onHideKeyboard, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-42891328);
        // Each parameter owns a 3-bit slot in dirty, where 4 or 32 mean changed and 2 or 16 mean
        // unchanged. Example: both parameters unchanged and changed == 0 give 2 | 16 = 18.
        int dirty = (composer2.changed(scrollableState) ? 4 : 2) | changed | (composer2.changedInstance(onHideKeyboard) ? 32 : 16);
        // 19 keeps the low bit and the unchanged bit of both slots, so the body is skipped only
        // when dirty & 19 is exactly 18 and the composer allows skipping.
        if (((dirty & 19) != 18 || !composer2.getSkipping())) {
            // The holder lets the running effect read the newest lambda without being restarted
            // when only the lambda changes.
            androidx.compose.runtime.State rememberedOnHideKeyboard = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onHideKeyboard, composer2, 0);
            // dirty & 14 == 4 means scrollableState changed, which forces a new effect instance.
            boolean invalid = (dirty & 14) == 4 | composer2.changed(rememberedOnHideKeyboard);
            Object effect = composer2.rememberedValue();
            // DEFAULT_VALUE marks an empty slot, so the effect is also created on first
            // composition.
            if (invalid || effect == DefaultsHolder2.DEFAULT_VALUE) {
                effect = new SearchableMultiselectScreenComponentsKt$HideKeyboardWhenScrollInProgressEffect$1$1(scrollableState, rememberedOnHideKeyboard, null);
                composer2.updateRememberedValue(effect);
            }
            // Because the effect is keyed on scrollableState, passing a different scroll state
            // cancels the old effect and starts a new one.
            KeyboardUtils.launchedEffect(composer2, scrollableState, (Function2) effect);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a re-entry with the same arguments so Compose can recompose this function
            // on its own.
            scopeUpdateScope.updateScope(new SelectionInvoker(scrollableState, onHideKeyboard, changed, 0));
        }
    }

    /**
     * Lays out the whole screen in one column; state supplies texts, options and reset flags, and
     * user interactions are sent out through onAction.
     */
    public static final void searchableMultiSelectFilterContent(final boolean showTitle, final SearchableMultiSelectFilterScreenState state, final Function1 onAction, Modifier modifier, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-98134109);
        // Parameters already known as stable or unchanged by the caller are not compared again.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(showTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // When bit 64 of changed is set, state is compared by instance instead of with
            // changed(); the same bit is checked again wherever state is used as a remember key.
            dirty |= ((changed & 64) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1171 masks the low bit plus the unchanged bit of all four slots (2 + 16 + 128 + 1024 =
        // 1170), so the body is skipped only when all four parameters are unchanged and skipping
        // is allowed.
        if (((dirty & 1171) != 1170 || !composer2.getSkipping())) {
            // The field state is seeded from the state's search term; it then keys the search-term
            // effect and is captured by the reset and value-change lambdas.
            TextFieldState searchFieldState = DimensionUtils.rememberTextFieldState(state.getSearchTerm(), composer2, 0, 2);
            // Two independent list states: this one scrolls the selected-options grid and the next
            // one the options list; only the options list state is given to the keyboard-hiding
            // effect.
            LazyListState selectedOptionsListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            LazyListState optionsListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            // Effects that outlive one composition read onAction through this holder so they call
            // the newest callback without restarting.
            androidx.compose.runtime.State rememberedOnAction = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onAction, composer2, 0);
            FocusOwnerRef focusOwner = (FocusOwnerRef) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            TextToolbarHandle textToolbar = (TextToolbarHandle) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalTextToolbar());
            // Created only when the slot is empty, so one FocusRequester is shared by the entry
            // effect and the search field for the life of this composition.
            Object rememberedFocusRequester = composer2.rememberedValue();
            Object emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            if (rememberedFocusRequester == emptyMarker2) {
                rememberedFocusRequester = new FocusRequester();
                composer2.updateRememberedValue(rememberedFocusRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocusRequester;
            Object requestFocusEffect = composer2.rememberedValue();
            if (requestFocusEffect == emptyMarker2) {
                requestFocusEffect = new SearchableMultiselectScreenComponentsKt$SearchableMultiSelectFilterContent$1$1(focusRequester, null);
                composer2.updateRememberedValue(requestFocusEffect);
            }
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, this effect starts once when the content enters composition and is
            // not restarted by recomposition.
            KeyboardUtils.launchedEffect(composer2, unit, (Function2) requestFocusEffect);
            boolean textToolbarChanged = composer2.changed(textToolbar);
            Object hideKeyboard = composer2.rememberedValue();
            // The callback captures the text toolbar, so it is rebuilt whenever the toolbar
            // instance changes.
            if (textToolbarChanged || hideKeyboard == emptyMarker2) {
                hideKeyboard = new FocusClearingLambda(focusRequester, textToolbar, 1);
                composer2.updateRememberedValue(hideKeyboard);
            }
            hideKeyboardWhenScrollInProgressEffect(optionsListState, (Function0) hideKeyboard, composer2, 0);
            boolean searchTermChanged = composer2.changed(searchFieldState) | composer2.changed(rememberedOnAction);
            Object searchTermEffect = composer2.rememberedValue();
            if (searchTermChanged || searchTermEffect == emptyMarker2) {
                searchTermEffect = new SearchableMultiselectScreenComponentsKt$SearchableMultiSelectFilterContent$3$1(searchFieldState, rememberedOnAction, null);
                composer2.updateRememberedValue(searchTermEffect);
            }
            // Keyed on searchFieldState, so a new field state restarts the effect; onAction
            // reaches it through the updated-state holder.
            KeyboardUtils.launchedEffect(composer2, searchFieldState, (Function2) searchTermEffect);
            boolean pointerHandlerChanged = composer2.changedInstance(focusOwner) | composer2.changed(textToolbar);
            Object pointerHandler = composer2.rememberedValue();
            if (pointerHandlerChanged || pointerHandler == emptyMarker2) {
                pointerHandler = new FocusPointerInputHandler(focusOwner, textToolbar, 5);
                composer2.updateRememberedValue(pointerHandler);
            }
            // The handler goes on the caller's modifier and so covers the whole column; it is
            // rebuilt only when the focus manager instance or the toolbar changes.
            Modifier pointerInputModifier = PointerInputHelpers.pointerInputKeyed(modifier, unit, (PointerInputEventHandler) pointerHandler);
            // Top arrangement with start alignment: children stack from the top, aligned to the
            // start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, pointerInputModifier);
            // Emits the layout node that hosts the column content.
            composer2.startReusableNode();
            // A new LayoutNode is created on first insertion; on recomposition the existing node
            // is reused.
            if (composer2.getInserting()) {
                composer2.createNode(androidx.compose.ui.node.LayoutNode.getConstructor());
            } else {
                composer2.useNode();
            }
            // Each node property is pushed only when inserting or when it differs from its
            // remembered copy, so unchanged values cause no node update.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), measurePolicy)) { composer2.updateRememberedValue(measurePolicy); composer2.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localMap)) { composer2.updateRememberedValue(localMap); composer2.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) { composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materializedModifier)) { composer2.updateRememberedValue(materializedModifier); composer2.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // The children below build on the empty Modifier, not on the caller's modifier, which
            // is already applied to the column.
            Modifier modifierCompanion = Modifier.Companion;
            // Both branches open a replace group with its own key, so the slot table stays aligned
            // when showTitle flips between compositions.
            if (showTitle) {
                composer2.startReplaceGroup(-1750922611);
                String title = state.getTitle();
                androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
                // The spacing values are constants; only the lookups remain.
                ((SyrodorSpacing) composer2.consume(compositionLocalKey)).getClass();
                ((SyrodorSpacing) composer2.consume(compositionLocalKey)).getClass();
                BitmapUtils.titleText(title, DebugClickCounter.padding(modifierCompanion, 16.0f, 8.0f), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1750649687);
                composer2.endReplaceGroup();
            }
            String searchFieldPlaceholder = state.getSearchFieldPlaceholder();
            androidx.compose.runtime.CompositionLocal compositionLocalKey2 = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
            // The search bar modifier is built in steps: 16 top padding, then 8 bottom padding,
            // then padding(16, 0), with the test tag appended last.
            Modifier topPaddedModifier = DebugClickCounter.padding(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f);
            ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
            Modifier bottomPaddedModifier = DebugClickCounter.padding(topPaddedModifier, 0.0f, 0.0f, 0.0f, 8.0f);
            ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
            Modifier searchBarModifier = androidx.compose.ui.platform.TestTagKt.testTag(DebugClickCounter.padding(bottomPaddedModifier, 16.0f, 0.0f), "Searchable_Multi_Select_Search_Bar_Test_Tag");
            String title2 = state.getSearchFieldResetButton().getTitle();
            // This isolates onAction's slot. A value of 256 means onAction changed, which rebuilds
            // all four remembered lambdas that capture it.
            int onActionDirty = dirty & 896;
            boolean resetChanged = onActionDirty == 256 | composer2.changed(searchFieldState);
            Object onReset = composer2.rememberedValue();
            if (resetChanged || onReset == emptyMarker2) {
                // The reset and value-change lambdas capture onAction directly with the field
                // state; they sit in separate slots with the same keys.
                onReset = new DispatchingLambda(23, onAction, searchFieldState);
                composer2.updateRememberedValue(onReset);
            }
            boolean valueChangeChanged = onActionDirty == 256 | composer2.changed(searchFieldState);
            Object onValueChange = composer2.rememberedValue();
            if (valueChangeChanged || onValueChange == emptyMarker2) {
                onValueChange = new LambdaTask(2, onAction, searchFieldState);
                composer2.updateRememberedValue(onValueChange);
            }
            ActionComposables.searchField(searchFieldPlaceholder, searchFieldState, searchBarModifier, (Function0) onReset, title2, (Function1) onValueChange, focusRequester, null, composer2, 100663296, 536);
            // The selected-options grid is emitted only when at least one option is selected. The
            // empty branch still opens a group to keep slot positions stable.
            if (state.getSelectedOptions().isEmpty()) {
                composer2.startReplaceGroup(-1748319479);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1749531300);
                // When the state's flag is set, an effect keyed on the selected-options list state
                // is launched, and MarkResetScrollPositionDone is dispatched through onAction
                // during this same composition pass.
                if (state.getResetSelectedOptionsScrollPosition()) {
                    composer2.startReplaceGroup(-1749496704);
                    boolean selectedListStateChanged = composer2.changed(selectedOptionsListState);
                    Object scrollToStartEffect = composer2.rememberedValue();
                    if (selectedListStateChanged || scrollToStartEffect == emptyMarker2) {
                        scrollToStartEffect = new SearchableMultiselectScreenComponentsKt$SearchableMultiSelectFilterContent$5$3$1(selectedOptionsListState, null);
                        composer2.updateRememberedValue(scrollToStartEffect);
                    }
                    KeyboardUtils.launchedEffect(composer2, selectedOptionsListState, (Function2) scrollToStartEffect);
                    onAction.invoke(SearchableMultiSelectFilterViewModel.Action.MarkResetScrollPositionDone.INSTANCE);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1749242039);
                    composer2.endReplaceGroup();
                }
                ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
                // Grid items are spaced 8 apart. The grid gets 16 bottom padding and content
                // padding of (16, 0).
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangement.spacedBy(8.0f);
                ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
                Modifier selectedOptionsModifier = DebugClickCounter.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f);
                ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
                androidx.compose.foundation.layout.PaddingValues contentPadding = DebugClickCounter.paddingValues(16.0f, 0.0f);
                // The item lambda is rebuilt when state changed (slot value 32, or an instance
                // comparison when bit 64 is set) or when onAction changed.
                boolean selectedItemsChanged = ((dirty & 112) == 32 || (dirty & 64) != 0 && composer2.changedInstance(state)) | onActionDirty == 256;
                Object selectedItems = composer2.rememberedValue();
                if (selectedItemsChanged || selectedItems == emptyMarker2) {
                    // OptionGroupContentLambda serves both lazy containers; its last argument is 0
                    // here and 1 for the options list.
                    selectedItems = new OptionGroupContentLambda(state, onAction, 0);
                    composer2.updateRememberedValue(selectedItems);
                }
                ComposeHelpers3.LazyGridWrapper(selectedOptionsModifier, selectedOptionsListState, contentPadding, spacedArrangement, null, null, false, null, (Function1) selectedItems, composer2, 0, 488);
                composer2.endReplaceGroup();
            }
            List<MultiSelectFilterOptionGroupState> filteredOptionGroups = state.getFilteredOptionGroups();
            Boolean resetOptionsScrollPosition = state.getResetOptionsScrollPosition();
            int stateDirty = dirty & 112;
            boolean stateChanged = stateDirty == 32 || (dirty & 64) != 0 && composer2.changedInstance(state);
            boolean optionsEffectChanged = composer2.changed(optionsListState) | stateChanged | composer2.changed(rememberedOnAction);
            Object optionsEffect = composer2.rememberedValue();
            if (optionsEffectChanged || optionsEffect == emptyMarker2) {
                optionsEffect = new SearchableMultiselectScreenComponentsKt$SearchableMultiSelectFilterContent$5$5$1(state, optionsListState, rememberedOnAction, null);
                composer2.updateRememberedValue(optionsEffect);
            }
            // Keyed on the filtered groups and the reset flag, so the effect restarts whenever
            // either one changes; it also gets the state, the options list state and the updated
            // onAction.
            KeyboardUtils.launchedEffectWithKeys(filteredOptionGroups, resetOptionsScrollPosition, (Function2) optionsEffect, composer2);
            ((SyrodorSpacing) composer2.consume(compositionLocalKey2)).getClass();
            // The test tag lets UI tests find the options list.
            Modifier optionsModifier = androidx.compose.ui.platform.TestTagKt.testTag(DebugClickCounter.padding(modifierCompanion, 16.0f, 0.0f), "Searchable_Multi_Select_List_Test_Tag");
            boolean optionItemsChanged = (stateDirty == 32 || (dirty & 64) != 0 && composer2.changedInstance(state)) | onActionDirty == 256;
            Object optionItems = composer2.rememberedValue();
            if (optionItemsChanged || optionItems == emptyMarker2) {
                optionItems = new OptionGroupContentLambda(state, onAction, 1);
                composer2.updateRememberedValue(optionItems);
            }
            ComposeHelpers3.LazyListWrapper(optionsModifier, optionsListState, null, false, null, null, null, false, null, (Function1) optionItems, composer2, 0, 508);
            // Closes the column node opened by startReusableNode, so every child above must be
            // emitted before this call.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The re-entry passes the original changed flags, not the computed dirty mask, so the
            // next run compares the parameters itself.
            scopeUpdateScope.updateScope(new ComposableAction(showTitle, state, onAction, modifier, changed));
        }
    }
}
